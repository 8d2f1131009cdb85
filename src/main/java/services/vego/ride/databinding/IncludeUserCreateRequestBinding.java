/*
 * Gives typed access to five views of the include_user_create_request layout: the pickup and
 * drop-off rows with their text views, and the currency label. The static inflate and bind methods
 * all reach ViewDataBinding with R.layout.include_user_create_request.
 * IncludeUserCreateRequestBindingImpl sets the fields once through the protected constructor. The
 * fields are final and nothing is bound to them, so text is set on them directly.
 */
package services.vego.ride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import services.vego.ride.R;

/**
 * Binding for include_user_create_request, where the rider picks pickup and drop-off and asks for an offer.
 */
public abstract class IncludeUserCreateRequestBinding extends ViewDataBinding {
    @NonNull
    public final TextView currency;
    @NonNull
    public final LinearLayout dropOffLayout;
    @NonNull
    public final TextView dropOffTextView;
    @NonNull
    public final LinearLayout pickupLayout;
    @NonNull
    public final TextView pickupTextView;

    /**
     * The parameters come in alphabetical order of field name, and a subclass must pass the views
     * in exactly that order. _localFieldCount is the number of observable fields watched, and the
     * Impl passes 0.
     */
    protected IncludeUserCreateRequestBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView currency,
            LinearLayout dropOffLayout,
            TextView dropOffTextView,
            LinearLayout pickupLayout,
            TextView pickupTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.currency = currency;
        this.dropOffLayout = dropOffLayout;
        this.dropOffTextView = dropOffTextView;
        this.pickupLayout = pickupLayout;
        this.pickupTextView = pickupTextView;
    }

    /**
     * Inflates with the default binding component. attachToRoot true adds the view to root; false
     * uses root only for layout parameters.
     */
    @NonNull
    public static IncludeUserCreateRequestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * All inflate paths reach this one, which supplies R.layout.include_user_create_request.
     */
    @NonNull
    @Deprecated
    public static IncludeUserCreateRequestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<IncludeUserCreateRequestBinding>inflateInternal(inflater, R.layout.include_user_create_request, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the caller gets a detached root and must add it to a container.
     */
    @NonNull
    public static IncludeUserCreateRequestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IncludeUserCreateRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<IncludeUserCreateRequestBinding>inflateInternal(inflater, R.layout.include_user_create_request, null, false, component);
    }

    /**
     * Use this for a tree that is already inflated instead of creating a new one.
     */
    public static IncludeUserCreateRequestBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IncludeUserCreateRequestBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a include_user_create_request layout, otherwise the cast fails.
        return (IncludeUserCreateRequestBinding) bind(component, view, R.layout.include_user_create_request);
    }
}
