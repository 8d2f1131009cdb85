/*
 * Declares the view fields and the TripVM slot of the activity_trip_map layout, four of which are
 * bindings of included layouts rather than plain views. Subclasses supply them through the
 * protected constructor. The static inflate and bind methods fall back to DataBindingUtil's
 * default component and have ViewDataBinding produce the binding for R.layout.activity_trip_map.
 */
package services.vego.ride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import services.vego.ride.R;
import services.vego.ride.viewModels.TripVM;

public abstract class ActivityTripMapBinding extends ViewDataBinding {
  public final ConstraintLayout constraintLayout;

  /**
   * These are bindings of included layouts; their own views and variables are reached through
   * these objects, not through fields on this class.
   */
  public final IncludeDriverAcceptedBinding includeAccepted;

  public final IncludeDriverArrivedBinding includeArrived;

  public final IncludeDriverStartedBinding includeStarted;

  /**
   * The subclass shows this overlay's root while the view model is loading and hides it otherwise.
   */
  public final ProgressDialogBinding progressBar;

  public final View view4;

  protected TripVM mViewModel;

  /**
   * The included bindings arrive already built, so this constructor only stores them; registering
   * them as children is left to the subclass.
   */
  protected ActivityTripMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, IncludeDriverAcceptedBinding includeAccepted,
      IncludeDriverArrivedBinding includeArrived, IncludeDriverStartedBinding includeStarted,
      ProgressDialogBinding progressBar, View view4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.includeAccepted = includeAccepted;
    this.includeArrived = includeArrived;
    this.includeStarted = includeStarted;
    this.progressBar = progressBar;
    this.view4 = view4;
  }

  public abstract void setViewModel(TripVM viewModel);

  public TripVM getViewModel() {
    return mViewModel;
  }

  public static ActivityTripMapBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityTripMapBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false only lets root shape its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTripMapBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (ActivityTripMapBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_trip_map, root, attachToRoot, component);
  }

  @Deprecated
  public static ActivityTripMapBinding inflate(LayoutInflater inflater,
      Object component) {
    return (ActivityTripMapBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_trip_map, null, false, component);
  }

  public static ActivityTripMapBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTripMapBinding bind(View view, Object component) {
    return (ActivityTripMapBinding)ViewDataBinding.bind(component, view, R.layout.activity_trip_map);
  }
}
