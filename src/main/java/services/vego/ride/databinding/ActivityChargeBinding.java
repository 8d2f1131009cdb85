/*
 * Abstract data-binding type for the activity_charge layout: it exposes seven views of that layout
 * as final fields and holds a MenuVM that the concrete subclass applies through setViewModel. The
 * static inflate overloads create it by inflating the layout, and the bind overloads wrap a
 * hierarchy that is already inflated. Each overload without a component argument passes
 * DataBindingUtil's default component to its deprecated counterpart, so every path ends in
 * inflateInternal or ViewDataBinding.bind.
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
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import services.vego.ride.R;
import services.vego.ride.viewModels.MenuVM;

public abstract class ActivityChargeBinding extends ViewDataBinding {
  @NonNull
  public final EditText amountEditText;

  @NonNull
  public final ImageView backImageView;

  @NonNull
  public final ConstraintLayout constraintLayout12;

  @NonNull
  public final EditText passwordEditText;

  @NonNull
  public final Button sendButton;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final EditText userIdEditText;

  protected MenuVM mViewModel;

  /**
   * Receives view references already resolved by the subclass; _localFieldCount goes to
   * ViewDataBinding to size the observable slots the subclass registers.
   */
  protected ActivityChargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText amountEditText, ImageView backImageView, ConstraintLayout constraintLayout12,
      EditText passwordEditText, Button sendButton, TextView titleTextView,
      EditText userIdEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountEditText = amountEditText;
    this.backImageView = backImageView;
    this.constraintLayout12 = constraintLayout12;
    this.passwordEditText = passwordEditText;
    this.sendButton = sendButton;
    this.titleTextView = titleTextView;
    this.userIdEditText = userIdEditText;
  }

  /**
   * The subclass stores the value in mViewModel, marks it dirty and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable MenuVM viewModel);

  @Nullable
  public MenuVM getViewModel() {
    // Null until setViewModel has been called, or after it is called with null.
    return mViewModel;
  }

  @NonNull
  public static ActivityChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Following LayoutInflater rules, with attachToRoot false the root only supplies layout
    // parameters, and the caller must add the returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which binding class inflateInternal returns, so the generic type must
    // match activity_charge.
    return ViewDataBinding.<ActivityChargeBinding>inflateInternal(inflater, R.layout.activity_charge, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root gets no parent layout parameters
    // until it is added to a container.
    return ViewDataBinding.<ActivityChargeBinding>inflateInternal(inflater, R.layout.activity_charge, null, false, component);
  }

  public static ActivityChargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChargeBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps an existing hierarchy inflated from activity_charge to this binding type; the cast
    // fails for a binding of another layout.
    return (ActivityChargeBinding)bind(component, view, R.layout.activity_charge);
  }
}
