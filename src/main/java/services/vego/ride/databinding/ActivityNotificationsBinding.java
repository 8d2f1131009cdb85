/*
 * Declares the typed view holder for the notifications list layout: a back ImageView, a
 * RecyclerView, a title TextView and a plain View named view6 as final fields, plus a MenuVM slot
 * that the subclass fills. The inflate and bind helpers resolve R.layout.activity_notifications
 * through ViewDataBinding. They use DataBindingUtil's default component unless a component is
 * passed.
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
import androidx.recyclerview.widget.RecyclerView;

import services.vego.ride.R;
import services.vego.ride.viewModels.MenuVM;

/**
 * Abstract binding for activity_notifications, the list of notifications.
 */
public abstract class ActivityNotificationsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backImageView;
    /**
     * The list view itself; the binding only exposes it and sets no adapter on it.
     */
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView titleTextView;
    /**
     * Typed as a plain View, so callers get no widget-specific methods on it.
     */
    @NonNull
    public final View view6;

    @Bindable
    protected MenuVM mViewModel;

    /**
     * Called only by the subclass, with views already cast from its mapped slots.
     */
    protected ActivityNotificationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView backImageView,
            RecyclerView recyclerView,
            TextView titleTextView,
            View view6) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImageView = backImageView;
        this.recyclerView = recyclerView;
        this.titleTextView = titleTextView;
        this.view6 = view6;
    }

    /**
     * Abstract so the subclass can raise its dirty flag and schedule a rebind on each set.
     */
    public abstract void setViewModel(@Nullable MenuVM viewModel);

    /**
     * Returns the last stored value, or null before setViewModel is called.
     */
    @Nullable
    public MenuVM getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates under root with the default component; attachToRoot controls whether the result is
     * added to root.
     */
    @NonNull
    public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityNotificationsBinding>inflateInternal(inflater, R.layout.activity_notifications, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and attachToRoot false.
     */
    @NonNull
    public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityNotificationsBinding>inflateInternal(inflater, R.layout.activity_notifications, null, false, component);
    }

    /**
     * Wraps an already inflated view using the default component.
     */
    public static ActivityNotificationsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityNotificationsBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a activity_notifications layout, otherwise the cast fails.
        return (ActivityNotificationsBinding) bind(component, view, R.layout.activity_notifications);
    }
}
