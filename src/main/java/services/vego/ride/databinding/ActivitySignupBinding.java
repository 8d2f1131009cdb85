/*
 * Declares the typed view fields and factory methods for the sign-up layout, and holds the
 * SigninSingupVM that a concrete subclass applies to the views. The inflate and bind overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the overloads that take one.
 * Those inflate R.layout.activity_signup or bind an existing view. The constructor sets every
 * field once, from views supplied by the subclass, while setViewModel is left abstract.
 */
package services.vego.ride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import services.vego.ride.R;
import services.vego.ride.viewModels.SigninSingupVM;

/**
 * Subclass constructors must pass the views in the exact parameter order. Swapping two views of
 * the same type still compiles but binds the wrong view.
 */
public abstract class ActivitySignupBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox agreeCheckbox;

  @NonNull
  public final ImageView arrowImageView;

  @NonNull
  public final ConstraintLayout constraintLayout16;

  @NonNull
  public final ConstraintLayout constraintLayout17;

  @NonNull
  public final ConstraintLayout constraintLayout18;

  @NonNull
  public final TextView countryCodeTextView;

  @NonNull
  public final ConstraintLayout countryLayout;

  @NonNull
  public final TextView countryTextView;

  @NonNull
  public final TextView countryTitleTextView;

  @NonNull
  public final ImageView flagImageView;

  @NonNull
  public final ImageView hiddenEyeImageView;

  @NonNull
  public final LinearLayout linearLayout12;

  @NonNull
  public final ImageView logoImageView;

  @NonNull
  public final EditText nameEditText;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final EditText passwordEditText;

  @NonNull
  public final TextView passwordTextView;

  @NonNull
  public final EditText phoneNumberEditText;

  /**
   * This is the binding of the included progress dialog, not a View; its root view is reached
   * through it.
   */
  @NonNull
  public final ProgressDialogBinding progressBar;

  @NonNull
  public final TextView signinTextView;

  @NonNull
  public final ConstraintLayout signupButton;

  @NonNull
  public final TextView termsConditionTextView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final View view10;

  @NonNull
  public final View view11;

  @NonNull
  public final View view12;

  @NonNull
  public final View view13;

  @NonNull
  public final View view14;

  /**
   * Written by subclass setViewModel implementations and returned by getViewModel; it is null
   * until a model is stored.
   */
  protected SigninSingupVM mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and it is passed
   * unchanged to ViewDataBinding.
   */
  protected ActivitySignupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox agreeCheckbox, ImageView arrowImageView, ConstraintLayout constraintLayout16,
      ConstraintLayout constraintLayout17, ConstraintLayout constraintLayout18,
      TextView countryCodeTextView, ConstraintLayout countryLayout, TextView countryTextView,
      TextView countryTitleTextView, ImageView flagImageView, ImageView hiddenEyeImageView,
      LinearLayout linearLayout12, ImageView logoImageView, EditText nameEditText,
      TextView nameTextView, EditText passwordEditText, TextView passwordTextView,
      EditText phoneNumberEditText, ProgressDialogBinding progressBar, TextView signinTextView,
      ConstraintLayout signupButton, TextView termsConditionTextView, TextView textView,
      TextView titleTextView, View view10, View view11, View view12, View view13, View view14) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeCheckbox = agreeCheckbox;
    this.arrowImageView = arrowImageView;
    this.constraintLayout16 = constraintLayout16;
    this.constraintLayout17 = constraintLayout17;
    this.constraintLayout18 = constraintLayout18;
    this.countryCodeTextView = countryCodeTextView;
    this.countryLayout = countryLayout;
    this.countryTextView = countryTextView;
    this.countryTitleTextView = countryTitleTextView;
    this.flagImageView = flagImageView;
    this.hiddenEyeImageView = hiddenEyeImageView;
    this.linearLayout12 = linearLayout12;
    this.logoImageView = logoImageView;
    this.nameEditText = nameEditText;
    this.nameTextView = nameTextView;
    this.passwordEditText = passwordEditText;
    this.passwordTextView = passwordTextView;
    this.phoneNumberEditText = phoneNumberEditText;
    this.progressBar = progressBar;
    this.signinTextView = signinTextView;
    this.signupButton = signupButton;
    this.termsConditionTextView = termsConditionTextView;
    this.textView = textView;
    this.titleTextView = titleTextView;
    this.view10 = view10;
    this.view11 = view11;
    this.view12 = view12;
    this.view13 = view13;
    this.view14 = view14;
  }

  /**
   * Abstract: this class only holds the mViewModel field, and applying the model to the views is
   * left to the subclass.
   */
  public abstract void setViewModel(@Nullable SigninSingupVM viewModel);

  @Nullable
  public SigninSingupVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root. Binding access goes through
    // this returned object rather than findViewById.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned binding's root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySignupBinding bind(@NonNull View view) {
    // Binds a view that has already been inflated, which is expected to be the root of
    // R.layout.activity_signup.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_signup and returns the binding made for it. root
    // may be null when attachToRoot is false.
    return ViewDataBinding.<ActivitySignupBinding>inflateInternal(inflater, R.layout.activity_signup, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySignupBinding>inflateInternal(inflater, R.layout.activity_signup, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySignupBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic bind returns a ViewDataBinding, and the cast narrows it to this layout's binding
    // type.
    return (ActivitySignupBinding)bind(component, view, R.layout.activity_signup);
  }
}
