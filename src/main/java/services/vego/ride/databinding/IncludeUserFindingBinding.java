/*
 * Gives typed access to five text views of the include_user_finding layout: pickup, drop-off,
 * price, distance and duration. The static inflate and bind methods all hand
 * R.layout.include_user_finding to ViewDataBinding. IncludeUserFindingBindingImpl fills the final
 * fields once through the protected constructor. Nothing is data-bound, so values are set on the
 * text views directly.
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

import services.vego.ride.R;

/**
 * Binding for include_user_finding, shown while a driver is being looked for.
 */
public abstract class IncludeUserFindingBinding extends ViewDataBinding {
    @NonNull
    public final TextView distanceValueTextview;
    @NonNull
    public final TextView dropOffFindingTextView;
    @NonNull
    public final TextView pickupFindingTextView;
    @NonNull
    public final TextView timeDurationTextView;
    @NonNull
    public final TextView yourPriceValueTextView;

    /**
     * Views must arrive in alphabetical order of field name. _localFieldCount counts the
     * observable fields watched, and the Impl passes 0.
     */
    protected IncludeUserFindingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView distanceValueTextview,
            TextView dropOffFindingTextView,
            TextView pickupFindingTextView,
            TextView timeDurationTextView,
            TextView yourPriceValueTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.distanceValueTextview = distanceValueTextview;
        this.dropOffFindingTextView = dropOffFindingTextView;
        this.pickupFindingTextView = pickupFindingTextView;
        this.timeDurationTextView = timeDurationTextView;
        this.yourPriceValueTextView = yourPriceValueTextView;
    }

    /**
     * Default entry point. When attachToRoot is true the view joins root; when it is false, root
     * only lends layout parameters.
     */
    @NonNull
    public static IncludeUserFindingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Every inflate overload ends here with R.layout.include_user_finding.
     */
    @NonNull
    @Deprecated
    public static IncludeUserFindingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<IncludeUserFindingBinding>inflateInternal(inflater, R.layout.include_user_finding, root, attachToRoot, component);
    }

    /**
     * Uses no parent, so the root comes back detached and must be added by the caller.
     */
    @NonNull
    public static IncludeUserFindingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IncludeUserFindingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<IncludeUserFindingBinding>inflateInternal(inflater, R.layout.include_user_finding, null, false, component);
    }

    /**
     * Binds an existing include_user_finding root instead of inflating a new one.
     */
    public static IncludeUserFindingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IncludeUserFindingBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a include_user_finding layout, otherwise the cast fails.
        return (IncludeUserFindingBinding) bind(component, view, R.layout.include_user_finding);
    }
}
