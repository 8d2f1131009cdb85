/*
 * Gives typed, non-null access to the views of the car registration layout and holds the
 * CarRegistrationVM that the layout is bound to. Callers get an instance through the static
 * inflate or bind factories, which resolve R.layout.activity_register_car through ViewDataBinding
 * and return the concrete subclass. That subclass supplies setViewModel and the rebind logic. The
 * views are fixed at construction, and the view model is the only state that can change.
 */
package services.vego.ride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import services.vego.ride.R;
import services.vego.ride.viewModels.CarRegistrationVM;

public abstract class ActivityRegisterCarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backArrowImageView;

  @NonNull
  public final TextView carColorTexView;

  @NonNull
  public final TextView carModelTextView;

  @NonNull
  public final TextView carTypeTextView;

  @NonNull
  public final AppCompatEditText carYearEditText;

  @NonNull
  public final ConstraintLayout constraintLayout11;

  @NonNull
  public final TextView licenseExpireTextView;

  @NonNull
  public final AppCompatEditText licensePlateEditText;

  @NonNull
  public final Button nextButton;

  /**
   * This is the binding of the included progress dialog layout, not a plain view, so its views and
   * bindings are reached through it.
   */
  @NonNull
  public final ProgressDialogBinding progressBar;

  @NonNull
  public final ConstraintLayout signupButton;

  @NonNull
  public final TextView switchRiderTextView;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final RecyclerView typeRecyclerView;

  @Bindable
  protected CarRegistrationVM mViewModel;

  /**
   * Only subclasses call this, passing views already looked up from the inflated hierarchy;
   * _localFieldCount sizes the base class's table of observed objects.
   */
  protected ActivityRegisterCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backArrowImageView, TextView carColorTexView, TextView carModelTextView,
      TextView carTypeTextView, AppCompatEditText carYearEditText,
      ConstraintLayout constraintLayout11, TextView licenseExpireTextView,
      AppCompatEditText licensePlateEditText, Button nextButton, ProgressDialogBinding progressBar,
      ConstraintLayout signupButton, TextView switchRiderTextView, TextView textView7,
      RecyclerView typeRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backArrowImageView = backArrowImageView;
    this.carColorTexView = carColorTexView;
    this.carModelTextView = carModelTextView;
    this.carTypeTextView = carTypeTextView;
    this.carYearEditText = carYearEditText;
    this.constraintLayout11 = constraintLayout11;
    this.licenseExpireTextView = licenseExpireTextView;
    this.licensePlateEditText = licensePlateEditText;
    this.nextButton = nextButton;
    this.progressBar = progressBar;
    this.signupButton = signupButton;
    this.switchRiderTextView = switchRiderTextView;
    this.textView7 = textView7;
    this.typeRecyclerView = typeRecyclerView;
  }

  /**
   * Abstract so the concrete binding can mark its model dirty and schedule a rebind; null is
   * accepted.
   */
  public abstract void setViewModel(@Nullable CarRegistrationVM viewModel);

  @Nullable
  public CarRegistrationVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityRegisterCarBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component, and the two-argument overload inflates with no parent,
    // so the returned root is not attached to any ViewGroup.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRegisterCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end in inflateInternal with the fixed layout id, which inflates it and
    // returns the binding cast to this type.
    return ViewDataBinding.<ActivityRegisterCarBinding>inflateInternal(inflater, R.layout.activity_register_car, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRegisterCarBinding>inflateInternal(inflater, R.layout.activity_register_car, null, false, component);
  }

  public static ActivityRegisterCarBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterCarBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed to the base bind, and the cast assumes the view was inflated from
    // activity_register_car.
    return (ActivityRegisterCarBinding)bind(component, view, R.layout.activity_register_car);
  }
}
