/*
 * Gives typed access to the car selection layout, which holds a FrameLayout, the included progress
 * dialog binding and a title text, along with the CarRegistrationVM it is bound to. Instances come
 * from the static inflate and bind factories for R.layout.activity_select_car, and a subclass
 * implements setViewModel.
 */
package services.vego.ride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import services.vego.ride.R;
import services.vego.ride.viewModels.CarRegistrationVM;

public abstract class ActivitySelectCarBinding extends ViewDataBinding {
  /**
   * A FrameLayout, so any children added to it are stacked in the same area.
   */
  @NonNull
  public final FrameLayout frameCar;

  @NonNull
  public final ProgressDialogBinding progressBar;

  @NonNull
  public final TextView titleTextView;

  /**
   * The same view model type as the registration screen's binding, so one CarRegistrationVM
   * instance can be bound to both layouts.
   */
  @Bindable
  protected CarRegistrationVM mViewModel;

  /**
   * Only subclasses call this, after they have resolved the three views from the inflated
   * hierarchy.
   */
  protected ActivitySelectCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameCar, ProgressDialogBinding progressBar, TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameCar = frameCar;
    this.progressBar = progressBar;
    this.titleTextView = titleTextView;
  }

  public abstract void setViewModel(@Nullable CarRegistrationVM viewModel);

  @Nullable
  public CarRegistrationVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySelectCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySelectCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_select_car through inflateInternal; the default-component overloads end
    // here or in the two-argument form below.
    return ViewDataBinding.<ActivitySelectCarBinding>inflateInternal(inflater, R.layout.activity_select_car, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySelectCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectCarBinding>inflateInternal(inflater, R.layout.activity_select_car, null, false, component);
  }

  public static ActivitySelectCarBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectCarBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result, which assumes the view was inflated from activity_select_car.
    return (ActivitySelectCarBinding)bind(component, view, R.layout.activity_select_car);
  }
}
