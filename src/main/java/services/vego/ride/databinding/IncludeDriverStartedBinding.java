/*
 * Gives typed, final access to sixteen views of the include_driver_started layout, such as the
 * pickup and drop-off texts, distance, duration and price values and the end button. A concrete
 * subclass supplies them once through the protected constructor. The static inflate and bind
 * overloads hold no logic. Those without a component add DataBindingUtil's default component, and
 * the deprecated ones call ViewDataBinding.inflateInternal or bind with this layout's resource id
 * and cast the result.
 */
package services.vego.ride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.loopeer.shadow.ShadowView;

import services.vego.ride.R;

public abstract class IncludeDriverStartedBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout constraintLayout20;
    @NonNull
    public final ConstraintLayout constraintLayout21;
    @NonNull
    public final TextView distanceTitleTextView;
    @NonNull
    public final TextView distanceValueTextView;
    @NonNull
    public final LinearLayout dropOffFindingLayout;
    @NonNull
    public final TextView dropOffStartTextView;
    @NonNull
    public final Button endButton;
    @NonNull
    public final ImageView googleMapImageView;
    @NonNull
    public final LinearLayout pickupFindingLayout;
    @NonNull
    public final TextView pickupStartTextView;
    @NonNull
    public final ShadowView shadowStarted;
    @NonNull
    public final TextView timeDurationTextView;
    @NonNull
    public final TextView tripStartedTitleTextView;
    @NonNull
    public final View view20;
    @NonNull
    public final TextView yourPriceTitleTextView;
    @NonNull
    public final TextView yourPriceValueTextView;

    /**
     * Forwards _localFieldCount to the base class as the count of watched observables and stores
     * each view argument unchanged in its field.
     */
    protected IncludeDriverStartedBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LinearLayout constraintLayout20, ConstraintLayout constraintLayout21,
        TextView distanceTitleTextView, TextView distanceValueTextView,
        LinearLayout dropOffFindingLayout, TextView dropOffStartTextView, Button endButton,
        ImageView googleMapImageView, LinearLayout pickupFindingLayout,
        TextView pickupStartTextView, ShadowView shadowStarted, TextView timeDurationTextView,
        TextView tripStartedTitleTextView, View view20, TextView yourPriceTitleTextView,
        TextView yourPriceValueTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayout20 = constraintLayout20;
        this.constraintLayout21 = constraintLayout21;
        this.distanceTitleTextView = distanceTitleTextView;
        this.distanceValueTextView = distanceValueTextView;
        this.dropOffFindingLayout = dropOffFindingLayout;
        this.dropOffStartTextView = dropOffStartTextView;
        this.endButton = endButton;
        this.googleMapImageView = googleMapImageView;
        this.pickupFindingLayout = pickupFindingLayout;
        this.pickupStartTextView = pickupStartTextView;
        this.shadowStarted = shadowStarted;
        this.timeDurationTextView = timeDurationTextView;
        this.tripStartedTitleTextView = tripStartedTitleTextView;
        this.view20 = view20;
        this.yourPriceTitleTextView = yourPriceTitleTextView;
        this.yourPriceValueTextView = yourPriceValueTextView;
    }

    @NonNull
    public static IncludeDriverStartedBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeDriverStartedBinding inflate(@NonNull LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only lends layout parameters and the inflated view stays
        // detached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IncludeDriverStartedBinding inflate(@NonNull LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        // Succeeds only when the binding built for include_driver_started is a subclass of this
        // type; otherwise the cast throws.
        return (IncludeDriverStartedBinding) ViewDataBinding.inflateInternal(inflater,
            R.layout.include_driver_started, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static IncludeDriverStartedBinding inflate(@NonNull LayoutInflater inflater,
        Object component) {
        // Passes a null parent and false, so the layout's root parameters are not resolved against
        // any container.
        return (IncludeDriverStartedBinding) ViewDataBinding.inflateInternal(inflater,
            R.layout.include_driver_started, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout instead of creating a new one.
     */
    public static IncludeDriverStartedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IncludeDriverStartedBinding bind(@NonNull View view, Object component) {
        // The layout id lets the library choose the binding class that matches the given view.
        return (IncludeDriverStartedBinding)bind(component, view, R.layout.include_driver_started);
    }
}
