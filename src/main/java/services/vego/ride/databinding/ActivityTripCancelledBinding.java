/*
 * Declares the trip-cancelled screen's binding, which holds one Button reference and a
 * CancelTripVM variable. setViewModel is left to the concrete subclass, and getViewModel returns
 * whatever mViewModel currently holds. The static inflate and bind helpers all resolve to
 * R.layout.activity_trip_cancelled, and those without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package services.vego.ride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import services.vego.ride.R;
import services.vego.ride.viewModels.CancelTripVM;

public abstract class ActivityTripCancelledBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  /**
   * This field is protected so that the concrete binding can assign it; it is null until that
   * happens.
   */
  protected CancelTripVM mViewModel;

  protected ActivityTripCancelledBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
  }

  /**
   * Implemented by the concrete binding.
   */
  public abstract void setViewModel(@Nullable CancelTripVM viewModel);

  @Nullable
  public CancelTripVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityTripCancelledBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTripCancelledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTripCancelledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because inflating activity_trip_cancelled produces this binding type.
    return (ActivityTripCancelledBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_trip_cancelled, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityTripCancelledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return (ActivityTripCancelledBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_trip_cancelled, null, false, component);
  }

  /**
   * Binds an existing view tree using the default component.
   */
  public static ActivityTripCancelledBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTripCancelledBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTripCancelledBinding)bind(component, view, R.layout.activity_trip_cancelled);
  }
}
