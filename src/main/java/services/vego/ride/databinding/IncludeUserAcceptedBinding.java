/*
 * Gives typed access to the nine views with ids in the include_user_accepted layout: title, timer,
 * driver photo and name, phone icon, car model, number and colour, and the trip code. An instance
 * comes from one of the static inflate or bind methods, which all end in ViewDataBinding with
 * R.layout.include_user_accepted. The view references are fixed once the protected constructor has
 * run. IncludeUserAcceptedBindingImpl stores no variables, so showing data means setting it on
 * these fields directly.
 */
package services.vego.ride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import services.vego.ride.R;

/**
 * Binding for include_user_accepted, the rider's panel while the accepted driver comes and waits.
 */
public abstract class IncludeUserAcceptedBinding extends ViewDataBinding {
    @NonNull
    public final View carColorView;
    @NonNull
    public final TextView carModelTextView;
    @NonNull
    public final TextView carNumberTextView;
    @NonNull
    public final TextView driverNameTextView;
    @NonNull
    public final ImageView phoneImageView;
    @NonNull
    public final TextView timerTextView;
    @NonNull
    public final TextView titleTextView;
    @NonNull
    public final TextView tripCodeValueTextView;
    @NonNull
    public final RoundedImageView userImageView;

    /**
     * Keeps the views already found in the inflated tree; the parameters follow field names in
     * alphabetical order, not their order in the layout. _localFieldCount tells the base class how
     * many observable fields the subclass watches, and IncludeUserAcceptedBindingImpl passes 0.
     */
    protected IncludeUserAcceptedBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View carColorView,
            TextView carModelTextView,
            TextView carNumberTextView,
            TextView driverNameTextView,
            ImageView phoneImageView,
            TextView timerTextView,
            TextView titleTextView,
            TextView tripCodeValueTextView,
            RoundedImageView userImageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.carColorView = carColorView;
        this.carModelTextView = carModelTextView;
        this.carNumberTextView = carNumberTextView;
        this.driverNameTextView = driverNameTextView;
        this.phoneImageView = phoneImageView;
        this.timerTextView = timerTextView;
        this.titleTextView = titleTextView;
        this.tripCodeValueTextView = tripCodeValueTextView;
        this.userImageView = userImageView;
    }

    /**
     * Usual entry point, using the default binding component. With attachToRoot true the new view
     * is added to root; with false, root only supplies layout parameters and the caller must add
     * the view itself.
     */
    @NonNull
    public static IncludeUserAcceptedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Every inflate path ends here, so this is the one place that ties the class to
     * R.layout.include_user_accepted.
     */
    @NonNull
    @Deprecated
    public static IncludeUserAcceptedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<IncludeUserAcceptedBinding>inflateInternal(inflater, R.layout.include_user_accepted, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and attachToRoot false, so the returned root is detached and has no
     * parent-derived layout parameters until it is added somewhere.
     */
    @NonNull
    public static IncludeUserAcceptedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IncludeUserAcceptedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<IncludeUserAcceptedBinding>inflateInternal(inflater, R.layout.include_user_accepted, null, false, component);
    }

    /**
     * Wraps a view that is already inflated, such as one from an include tag, instead of inflating
     * a new tree.
     */
    public static IncludeUserAcceptedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IncludeUserAcceptedBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a include_user_accepted layout, otherwise the cast fails.
        return (IncludeUserAcceptedBinding) bind(component, view, R.layout.include_user_accepted);
    }
}
