/*
 * Declares the sign-in layout's views that carry ids, the included progress-dialog binding and the
 * SigninSingupVM variable, with static factories that inflate or bind activity_signin. A concrete
 * subclass supplies the views through the constructor and implements setViewModel, and
 * getViewModel returns whatever was last stored. Factories without a component argument pass
 * DataBindingUtil's default component to the deprecated overloads.
 */
package services.vego.ride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import services.vego.ride.R;
import services.vego.ride.viewModels.SigninSingupVM;

public abstract class ActivitySigninBinding extends ViewDataBinding {
  public final ConstraintLayout constraintLayout16;

  public final ConstraintLayout constraintLayout17;

  public final TextView countryCodeTextView;

  public final ImageView flagImageView;

  public final TextView forgetPasswordTextView;

  public final ImageView hiddenEyeImageView;

  public final LinearLayout linearLayout12;

  public final ImageView logoImageView;

  public final EditText passwordEditText;

  public final TextView passwordTextView;

  public final EditText phoneNumberEditText;

  /**
   * Typed as ProgressDialogBinding, so it gives access to the included layout's own views and
   * bindings rather than a single view.
   */
  public final ProgressDialogBinding progressBar;

  public final ConstraintLayout signupButton;

  public final TextView signupTextView;

  public final TextView textView;

  public final TextView titleTextView;

  public final View view10;

  public final View view11;

  public final View view12;

  /**
   * The last view model set; null until setViewModel is called.
   */
  protected SigninSingupVM mViewModel;

  /**
   * Only stores the views handed in, and each one must be of the declared type; _localFieldCount
   * goes to the superclass to size its observable tracking.
   */
  protected ActivitySigninBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout16, ConstraintLayout constraintLayout17,
      TextView countryCodeTextView, ImageView flagImageView, TextView forgetPasswordTextView,
      ImageView hiddenEyeImageView, LinearLayout linearLayout12, ImageView logoImageView,
      EditText passwordEditText, TextView passwordTextView, EditText phoneNumberEditText,
      ProgressDialogBinding progressBar, ConstraintLayout signupButton, TextView signupTextView,
      TextView textView, TextView titleTextView, View view10, View view11, View view12) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout16 = constraintLayout16;
    this.constraintLayout17 = constraintLayout17;
    this.countryCodeTextView = countryCodeTextView;
    this.flagImageView = flagImageView;
    this.forgetPasswordTextView = forgetPasswordTextView;
    this.hiddenEyeImageView = hiddenEyeImageView;
    this.linearLayout12 = linearLayout12;
    this.logoImageView = logoImageView;
    this.passwordEditText = passwordEditText;
    this.passwordTextView = passwordTextView;
    this.phoneNumberEditText = phoneNumberEditText;
    this.progressBar = progressBar;
    this.signupButton = signupButton;
    this.signupTextView = signupTextView;
    this.textView = textView;
    this.titleTextView = titleTextView;
    this.view10 = view10;
    this.view11 = view11;
    this.view12 = view12;
  }

  public abstract void setViewModel(SigninSingupVM viewModel);

  public SigninSingupVM getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component returned by DataBindingUtil.getDefaultComponent().
   */
  public static ActivitySigninBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySigninBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null parent with attachToRoot false returns a detached view tree.
    return ViewDataBinding.<ActivitySigninBinding>inflateInternal(inflater, R.layout.activity_signin, null, false, component);
  }

  public static ActivitySigninBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Same as the two-argument form, but the layout params come from root, and attachToRoot
    // decides whether the view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySigninBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivitySigninBinding>inflateInternal(inflater, R.layout.activity_signin, root, attachToRoot, component);
  }

  public static ActivitySigninBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySigninBinding bind(View view, Object component) {
    // The cast requires the view to come from the activity_signin layout.
    return (ActivitySigninBinding)bind(component, view, R.layout.activity_signin);
  }
}
