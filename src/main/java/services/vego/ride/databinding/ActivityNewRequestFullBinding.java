/*
 * Declares the typed view holder for the new trip request layout: twelve views from the layout as
 * final fields, plus a TripVM slot that the concrete subclass fills through setViewModel. Every
 * static inflate and bind helper resolves R.layout.activity_new_request_full through
 * ViewDataBinding, which builds the concrete binding and returns it as this abstract type. The
 * overloads without a component pass DataBindingUtil's default one.
 */
package services.vego.ride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import services.vego.ride.R;
import services.vego.ride.viewModels.TripVM;

/**
 * Abstract binding for activity_new_request_full, the driver's offer of a new trip.
 */
public abstract class ActivityNewRequestFullBinding extends ViewDataBinding {
    /**
     * Each view field is assigned once in the constructor and cannot be reassigned, so callers can
     * keep a reference for the binding's lifetime.
     */
    @NonNull
    public final Button acceptButton;
    @NonNull
    public final TextView distancePassengerTextView;
    @NonNull
    public final TextView distanceTextView;
    @NonNull
    public final TextView dropOffTextView;
    @NonNull
    public final TextView durationPassengerTextView;
    @NonNull
    public final Button lowPriceButton;
    @NonNull
    public final LinearLayout passengerRoutLayout;
    @NonNull
    public final TextView pickupTextView;
    @NonNull
    public final TextView priceTextView;
    @NonNull
    public final ProgressBar ProgressBarTimer;
    @NonNull
    public final Button rejectButton;
    @NonNull
    public final TextView timeTextView;

    @Bindable
    protected TripVM mViewModel;

    /**
     * Only the concrete subclass calls this, passing views it has already found in the inflated
     * layout; _localFieldCount is how many observables that subclass tracks.
     */
    protected ActivityNewRequestFullBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button acceptButton,
            TextView distancePassengerTextView,
            TextView distanceTextView,
            TextView dropOffTextView,
            TextView durationPassengerTextView,
            Button lowPriceButton,
            LinearLayout passengerRoutLayout,
            TextView pickupTextView,
            TextView priceTextView,
            ProgressBar ProgressBarTimer,
            Button rejectButton,
            TextView timeTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.acceptButton = acceptButton;
        this.distancePassengerTextView = distancePassengerTextView;
        this.distanceTextView = distanceTextView;
        this.dropOffTextView = dropOffTextView;
        this.durationPassengerTextView = durationPassengerTextView;
        this.lowPriceButton = lowPriceButton;
        this.passengerRoutLayout = passengerRoutLayout;
        this.pickupTextView = pickupTextView;
        this.priceTextView = priceTextView;
        this.ProgressBarTimer = ProgressBarTimer;
        this.rejectButton = rejectButton;
        this.timeTextView = timeTextView;
    }

    /**
     * Abstract because only the concrete subclass knows which dirty flag to raise and whether to
     * schedule a rebind.
     */
    public abstract void setViewModel(@Nullable TripVM viewModel);

    /**
     * Returns whatever the subclass setter last stored, or null before the first call.
     */
    @Nullable
    public TripVM getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates against root with the app-wide default component; when attachToRoot is false the
     * new root is not added to root.
     */
    @NonNull
    public static ActivityNewRequestFullBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityNewRequestFullBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityNewRequestFullBinding>inflateInternal(inflater, R.layout.activity_new_request_full, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and attachToRoot false, so the result stands alone until the caller
     * adds it to a view tree.
     */
    @NonNull
    public static ActivityNewRequestFullBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityNewRequestFullBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityNewRequestFullBinding>inflateInternal(inflater, R.layout.activity_new_request_full, null, false, component);
    }

    /**
     * Wraps an already inflated view using the default component.
     */
    public static ActivityNewRequestFullBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityNewRequestFullBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a activity_new_request_full layout, otherwise the cast fails.
        return (ActivityNewRequestFullBinding) bind(component, view, R.layout.activity_new_request_full);
    }
}
