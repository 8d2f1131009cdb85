/*
 * Exposes final references to the views of the include_driver_arrived layout, including the trip
 * code EditText and start button, set once by a subclass through the protected constructor. Every
 * static inflate or bind overload ends in ViewDataBinding.inflateInternal or bind with this
 * layout's resource id. The non-deprecated overloads only add DataBindingUtil's default component,
 * and the result is cast to this type.
 */
package services.vego.ride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.loopeer.shadow.ShadowView;
import com.makeramen.roundedimageview.RoundedImageView;

import services.vego.ride.R;

public abstract class IncludeDriverArrivedBinding extends ViewDataBinding {
    @NonNull
    public final TextView cancelTrip;
    @NonNull
    public final ImageView googleMapImageView;
    @NonNull
    public final ConstraintLayout linearLayout11;
    @NonNull
    public final ImageView phoneImageView;
    @NonNull
    public final ShadowView shadowArrived;
    @NonNull
    public final Button startButton;
    @NonNull
    public final TextView textView11;
    @NonNull
    public final EditText tripCodeEditText;
    @NonNull
    public final RoundedImageView userImageView;
    @NonNull
    public final TextView userNameTextView;
    @NonNull
    public final View view25;

    /**
     * _localFieldCount goes to the base class as the number of watched observables; the view
     * arguments are stored unchanged.
     */
    protected IncludeDriverArrivedBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView cancelTrip, ImageView googleMapImageView, ConstraintLayout linearLayout11,
        ImageView phoneImageView, ShadowView shadowArrived, Button startButton,
        TextView textView11, EditText tripCodeEditText, RoundedImageView userImageView,
        TextView userNameTextView, View view25) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelTrip = cancelTrip;
        this.googleMapImageView = googleMapImageView;
        this.linearLayout11 = linearLayout11;
        this.phoneImageView = phoneImageView;
        this.shadowArrived = shadowArrived;
        this.startButton = startButton;
        this.textView11 = textView11;
        this.tripCodeEditText = tripCodeEditText;
        this.userImageView = userImageView;
        this.userNameTextView = userNameTextView;
        this.view25 = view25;
    }

    @NonNull
    public static IncludeDriverArrivedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeDriverArrivedBinding inflate(@NonNull LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component; attachToRoot decides whether the inflated view is
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IncludeDriverArrivedBinding inflate(@NonNull LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        // The returned binding must be a subclass of this type for the cast to succeed.
        return (IncludeDriverArrivedBinding) ViewDataBinding.inflateInternal(inflater,
            R.layout.include_driver_arrived, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static IncludeDriverArrivedBinding inflate(@NonNull LayoutInflater inflater,
        Object component) {
        // A null parent with attachToRoot false yields a detached view whose root layout
        // parameters are not resolved against a container.
        return (IncludeDriverArrivedBinding) ViewDataBinding.inflateInternal(inflater,
            R.layout.include_driver_arrived, null, false, component);
    }

    /**
     * Attaches a binding to a view already inflated from include_driver_arrived rather than
     * inflating a new one.
     */
    public static IncludeDriverArrivedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IncludeDriverArrivedBinding bind(@NonNull View view, Object component) {
        // Passing the layout id lets the library pick the binding class that matches this view.
        return (IncludeDriverArrivedBinding)bind(component, view, R.layout.include_driver_arrived);
    }
}
