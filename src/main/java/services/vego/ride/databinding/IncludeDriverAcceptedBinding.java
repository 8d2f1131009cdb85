/*
 * Holds typed, final references to the views of the include_driver_accepted layout, filled once
 * through the protected constructor by a concrete subclass. The static factories carry no logic of
 * their own. The overloads without a component pass DataBindingUtil's default component to the
 * deprecated overloads. Those call ViewDataBinding.inflateInternal or bind with this layout's
 * resource id and cast the result to this type.
 */
package services.vego.ride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.loopeer.shadow.ShadowView;
import com.makeramen.roundedimageview.RoundedImageView;

import services.vego.ride.R;

public abstract class IncludeDriverAcceptedBinding extends ViewDataBinding {
    @NonNull
    public final Button arrivedButton;
    @NonNull
    public final TextView cancelTrip;
    @NonNull
    public final TextView distanceTextView;
    @NonNull
    public final TextView durationTextView;
    @NonNull
    public final ImageView googleMapImageView;
    @NonNull
    public final ImageView phoneImageView;
    @NonNull
    public final ShadowView shadowAccepted;
    @NonNull
    public final TextView textView10;
    @NonNull
    public final RoundedImageView userImageView;
    @NonNull
    public final TextView userNameTextView;
    @NonNull
    public final View view5;

    /**
     * _localFieldCount tells the base class how many observables the subclass watches; every view
     * argument is stored as given.
     */
    protected IncludeDriverAcceptedBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button arrivedButton, TextView cancelTrip, TextView distanceTextView,
        TextView durationTextView, ImageView googleMapImageView, ImageView phoneImageView,
        ShadowView shadowAccepted, TextView textView10, RoundedImageView userImageView,
        TextView userNameTextView, View view5) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrivedButton = arrivedButton;
        this.cancelTrip = cancelTrip;
        this.distanceTextView = distanceTextView;
        this.durationTextView = durationTextView;
        this.googleMapImageView = googleMapImageView;
        this.phoneImageView = phoneImageView;
        this.shadowAccepted = shadowAccepted;
        this.textView10 = textView10;
        this.userImageView = userImageView;
        this.userNameTextView = userNameTextView;
        this.view5 = view5;
    }

    @NonNull
    public static IncludeDriverAcceptedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeDriverAcceptedBinding inflate(@NonNull LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the new view is not
        // added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IncludeDriverAcceptedBinding inflate(@NonNull LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        // The cast holds only if the binding created for this layout id is a subclass of this
        // type.
        return (IncludeDriverAcceptedBinding) ViewDataBinding.inflateInternal(inflater,
            R.layout.include_driver_accepted, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static IncludeDriverAcceptedBinding inflate(@NonNull LayoutInflater inflater,
        Object component) {
        // Inflates without a parent, so the root's layout parameters are not resolved against any
        // container.
        return (IncludeDriverAcceptedBinding) ViewDataBinding.inflateInternal(inflater,
            R.layout.include_driver_accepted, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static IncludeDriverAcceptedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IncludeDriverAcceptedBinding bind(@NonNull View view, Object component) {
        // The layout id tells the library which binding class to build for the given view.
        return (IncludeDriverAcceptedBinding)bind(component, view, R.layout.include_driver_accepted);
    }
}
