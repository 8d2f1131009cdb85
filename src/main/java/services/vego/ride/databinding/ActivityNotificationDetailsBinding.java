/*
 * Declares the typed view holder for the notification details layout: two ImageViews and two
 * TextViews as final fields, plus a MenuVM slot that the concrete subclass stores through
 * setViewModel. The inflate and bind helpers resolve R.layout.activity_notification_details
 * through ViewDataBinding and return this abstract type. They use DataBindingUtil's default
 * component unless a component is passed.
 */
package services.vego.ride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import services.vego.ride.R;
import services.vego.ride.viewModels.MenuVM;

/**
 * Abstract binding for activity_notification_details, one notification.
 */
public abstract class ActivityNotificationDetailsBinding extends ViewDataBinding {
    /**
     * Set once by the constructor from the slots the subclass has mapped.
     */
    @NonNull
    public final ImageView backImageView;
    @NonNull
    public final TextView notificationDesc;
    @NonNull
    public final ImageView notificationImageView;
    @NonNull
    public final TextView notificationTitle;

    /**
     * Protected so the subclass setter can store the value directly.
     */
    @Bindable
    protected MenuVM mViewModel;

    /**
     * Called only by the concrete subclass, which passes a local field count of zero because it
     * observes nothing.
     */
    protected ActivityNotificationDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView backImageView,
            TextView notificationDesc,
            ImageView notificationImageView,
            TextView notificationTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImageView = backImageView;
        this.notificationDesc = notificationDesc;
        this.notificationImageView = notificationImageView;
        this.notificationTitle = notificationTitle;
    }

    /**
     * Abstract so the subclass decides whether storing a model also schedules a rebind.
     */
    public abstract void setViewModel(@Nullable MenuVM viewModel);

    /**
     * Returns the last stored value, or null before any set.
     */
    @Nullable
    public MenuVM getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default component and the given parent; attachToRoot decides whether the new root
     * is added to that parent.
     */
    @NonNull
    public static ActivityNotificationDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityNotificationDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityNotificationDetailsBinding>inflateInternal(inflater, R.layout.activity_notification_details, root, attachToRoot, component);
    }

    /**
     * Inflates detached, with no parent and attachToRoot false.
     */
    @NonNull
    public static ActivityNotificationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityNotificationDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityNotificationDetailsBinding>inflateInternal(inflater, R.layout.activity_notification_details, null, false, component);
    }

    /**
     * Binds an already inflated view using the default component.
     */
    public static ActivityNotificationDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityNotificationDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a activity_notification_details layout, otherwise the cast fails.
        return (ActivityNotificationDetailsBinding) bind(component, view, R.layout.activity_notification_details);
    }
}
