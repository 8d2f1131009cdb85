/*
 * Gives typed access to ten views of the include_user_started layout: driver photo and name, car
 * model, number and colour, and the pickup, drop-off, price, distance and duration texts. Several
 * field names match those of IncludeUserAcceptedBinding and IncludeUserFindingBinding, but each
 * class holds views from its own layout. The static inflate and bind methods all give
 * R.layout.include_user_started to ViewDataBinding. IncludeUserStartedBindingImpl sets the final
 * fields once, and values are set on them directly.
 */
package services.vego.ride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import services.vego.ride.R;

/**
 * Binding for include_user_started, the rider's panel during the trip.
 */
public abstract class IncludeUserStartedBinding extends ViewDataBinding {
    @NonNull
    public final View carColorView;
    @NonNull
    public final TextView carModelTextView;
    @NonNull
    public final TextView carNumberTextView;
    @NonNull
    public final TextView distanceValueTextview;
    @NonNull
    public final TextView driverNameTextView;
    @NonNull
    public final TextView dropOffFindingTextView;
    @NonNull
    public final TextView pickupFindingTextView;
    @NonNull
    public final TextView timeDurationTextView;
    @NonNull
    public final RoundedImageView userImageView;
    @NonNull
    public final TextView yourPriceValueTextView;

    /**
     * Takes the views in alphabetical order of field name, which a subclass must match argument by
     * argument. _localFieldCount is the number of observable fields the subclass watches, and the
     * Impl passes 0.
     */
    protected IncludeUserStartedBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View carColorView,
            TextView carModelTextView,
            TextView carNumberTextView,
            TextView distanceValueTextview,
            TextView driverNameTextView,
            TextView dropOffFindingTextView,
            TextView pickupFindingTextView,
            TextView timeDurationTextView,
            RoundedImageView userImageView,
            TextView yourPriceValueTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.carColorView = carColorView;
        this.carModelTextView = carModelTextView;
        this.carNumberTextView = carNumberTextView;
        this.distanceValueTextview = distanceValueTextview;
        this.driverNameTextView = driverNameTextView;
        this.dropOffFindingTextView = dropOffFindingTextView;
        this.pickupFindingTextView = pickupFindingTextView;
        this.timeDurationTextView = timeDurationTextView;
        this.userImageView = userImageView;
        this.yourPriceValueTextView = yourPriceValueTextView;
    }

    /**
     * Inflates with the default binding component; attachToRoot decides whether the view is added
     * to root or root only supplies layout parameters.
     */
    @NonNull
    public static IncludeUserStartedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Each inflate path ends here, where R.layout.include_user_started is chosen.
     */
    @NonNull
    @Deprecated
    public static IncludeUserStartedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<IncludeUserStartedBinding>inflateInternal(inflater, R.layout.include_user_started, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the result is detached until the caller adds it.
     */
    @NonNull
    public static IncludeUserStartedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IncludeUserStartedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<IncludeUserStartedBinding>inflateInternal(inflater, R.layout.include_user_started, null, false, component);
    }

    /**
     * Wraps an already inflated include_user_started root rather than inflating again.
     */
    public static IncludeUserStartedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IncludeUserStartedBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a include_user_started layout, otherwise the cast fails.
        return (IncludeUserStartedBinding) bind(component, view, R.layout.include_user_started);
    }
}
