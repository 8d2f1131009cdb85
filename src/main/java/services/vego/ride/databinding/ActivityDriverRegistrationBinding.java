/*
 * Declares typed references to the views of the driver registration layout,
 * activity_driver_registration, a DriverRegistrationVM slot, and static factories that inflate
 * that layout or attach to an existing view. A concrete subclass finds each view in the inflated
 * tree and passes them in order to the protected constructor. The constructor stores them in
 * public final fields for screen code to read. Each overload without a component argument supplies
 * DataBindingUtil's default component and forwards to a component-taking overload, which hands the
 * layout resource id to ViewDataBinding.
 */
package services.vego.ride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import services.vego.ride.R;
import services.vego.ride.viewModels.DriverRegistrationVM;

/**
 * Holds no behaviour beyond storing the views and the view model. Binding the view model to the
 * views is left to the subclass's setViewModel and its binding pass.
 */
public abstract class ActivityDriverRegistrationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox agreeCheckbox;

  @NonNull
  public final ConstraintLayout constraintLayout11;

  @NonNull
  public final RoundedImageView driverImageView;

  @NonNull
  public final RadioButton femaleRadioButton;

  @NonNull
  public final EditText homeAddressEditText;

  @NonNull
  public final ImageView loadingImageView;

  @NonNull
  public final RadioButton maleRadioButton;

  @NonNull
  public final EditText nameEditText;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView phoneNumberTextView;

  /**
   * A nested binding for an included layout, not a view. Its views are reached through its own
   * fields or its getRoot().
   */
  @NonNull
  public final ProgressDialogBinding progressBar;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final EditText referralEditText;

  @NonNull
  public final Button registerButton;

  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final ConstraintLayout signupButton;

  @NonNull
  public final TextView switchRiderTextView;

  @NonNull
  public final TextView termsConditionTextView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textViewGender;

  @NonNull
  public final TextView uploadPhotoTextView;

  @NonNull
  public final TextView uploadedTitleTextView;

  /**
   * These five are typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View view11;

  @NonNull
  public final View view13;

  @NonNull
  public final View view14;

  @NonNull
  public final View view15;

  @NonNull
  public final View view17;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel; it is null until set.
   */
  @Bindable
  protected DriverRegistrationVM mViewModel;

  /**
   * _localFieldCount is the number of observables the subclass tracks. The subclass must pass
   * every view in exactly this parameter order, since several share a type and a swap would still
   * compile.
   */
  protected ActivityDriverRegistrationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatCheckBox agreeCheckbox, ConstraintLayout constraintLayout11,
      RoundedImageView driverImageView, RadioButton femaleRadioButton,
      EditText homeAddressEditText, ImageView loadingImageView, RadioButton maleRadioButton,
      EditText nameEditText, TextView nameTextView, TextView phoneNumberTextView,
      ProgressDialogBinding progressBar, RadioGroup radioGroup, EditText referralEditText,
      Button registerButton, ScrollView scrollView2, ConstraintLayout signupButton,
      TextView switchRiderTextView, TextView termsConditionTextView, TextView textView,
      TextView textView2, TextView textView3, TextView textView7, TextView textViewGender,
      TextView uploadPhotoTextView, TextView uploadedTitleTextView, View view11, View view13,
      View view14, View view15, View view17) {
    // The base class stores the root, the component and the field count before the view fields are
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeCheckbox = agreeCheckbox;
    this.constraintLayout11 = constraintLayout11;
    this.driverImageView = driverImageView;
    this.femaleRadioButton = femaleRadioButton;
    this.homeAddressEditText = homeAddressEditText;
    this.loadingImageView = loadingImageView;
    this.maleRadioButton = maleRadioButton;
    this.nameEditText = nameEditText;
    this.nameTextView = nameTextView;
    this.phoneNumberTextView = phoneNumberTextView;
    this.progressBar = progressBar;
    this.radioGroup = radioGroup;
    this.referralEditText = referralEditText;
    this.registerButton = registerButton;
    this.scrollView2 = scrollView2;
    this.signupButton = signupButton;
    this.switchRiderTextView = switchRiderTextView;
    this.termsConditionTextView = termsConditionTextView;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView7 = textView7;
    this.textViewGender = textViewGender;
    this.uploadPhotoTextView = uploadPhotoTextView;
    this.uploadedTitleTextView = uploadedTitleTextView;
    this.view11 = view11;
    this.view13 = view13;
    this.view14 = view14;
    this.view15 = view15;
    this.view17 = view17;
  }

  /**
   * Implementations are expected to store the view model and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable DriverRegistrationVM viewModel);

  /**
   * Returns whatever setViewModel last stored, possibly null.
   */
  @Nullable
  public DriverRegistrationVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityDriverRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDriverRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the component-taking overload, with DataBindingUtil's default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDriverRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root; root also supplies layout
    // parameters when given.
    return ViewDataBinding.<ActivityDriverRegistrationBinding>inflateInternal(inflater, R.layout.activity_driver_registration, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityDriverRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached, with no parent.
    return ViewDataBinding.<ActivityDriverRegistrationBinding>inflateInternal(inflater, R.layout.activity_driver_registration, null, false, component);
  }

  public static ActivityDriverRegistrationBinding bind(@NonNull View view) {
    // Attaches to a view that already exists instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDriverRegistrationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of an inflated activity_driver_registration layout.
    return (ActivityDriverRegistrationBinding)bind(component, view, R.layout.activity_driver_registration);
  }
}
