/*
 * Gives typed access to the views of the activity_upload_car_documents layout and holds the
 * DriverRegistrationVM that the layout binds to. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id, and fills in
 * DataBindingUtil.getDefaultComponent() when the caller passes no component. A concrete subclass
 * looks up the views, passes them to the constructor and implements setViewModel, which stores the
 * value that getViewModel reads back.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import services.vego.ride.R;
import services.vego.ride.viewModels.DriverRegistrationVM;

public abstract class ActivityUploadCarDocumentsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backArrowImageView;

  @NonNull
  public final ConstraintLayout constraintLayout11;

  @NonNull
  public final ImageView loaderCarBackImageView;

  @NonNull
  public final ImageView loaderCarFrontImageView;

  @NonNull
  public final ImageView loaderLicenceBackImageView;

  @NonNull
  public final ImageView loaderLicenceFrontImageView;

  @NonNull
  public final Button nextButton;

  /**
   * Unlike the other fields this is a nested binding for an included layout rather than a View, so
   * its views are reached through it, for example progressBar.getRoot().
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
  public final TextView title1TextView;

  @NonNull
  public final TextView title2TextView;

  @NonNull
  public final TextView title3TextView;

  @NonNull
  public final TextView title4TextView;

  @NonNull
  public final TextView uploadCarBackTextView;

  @NonNull
  public final TextView uploadCarFrontTextView;

  @NonNull
  public final TextView uploadLicenceBackTextView;

  @NonNull
  public final TextView uploadLicenceFrontTextView;

  @NonNull
  public final View view13;

  @NonNull
  public final View view14;

  @NonNull
  public final View view15;

  @NonNull
  public final View view16;

  /**
   * Protected and not final because only the subclass's setViewModel assigns it; it stays null
   * until that call.
   */
  @Bindable
  protected DriverRegistrationVM mViewModel;

  /**
   * Receives every view already resolved and stores each once in a final field, so the subclass
   * must pass the arguments in exactly this parameter order; two views of the same type in swapped
   * positions would still compile but land in the wrong fields.
   */
  protected ActivityUploadCarDocumentsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backArrowImageView, ConstraintLayout constraintLayout11,
      ImageView loaderCarBackImageView, ImageView loaderCarFrontImageView,
      ImageView loaderLicenceBackImageView, ImageView loaderLicenceFrontImageView, Button nextButton,
      ProgressDialogBinding progressBar, ConstraintLayout signupButton,
      TextView switchRiderTextView, TextView textView7, TextView title1TextView,
      TextView title2TextView, TextView title3TextView, TextView title4TextView,
      TextView uploadCarBackTextView, TextView uploadCarFrontTextView,
      TextView uploadLicenceBackTextView, TextView uploadLicenceFrontTextView, View view13,
      View view14, View view15, View view16) {
    // _localFieldCount tells ViewDataBinding how many observable slots the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.backArrowImageView = backArrowImageView;
    this.constraintLayout11 = constraintLayout11;
    this.loaderCarBackImageView = loaderCarBackImageView;
    this.loaderCarFrontImageView = loaderCarFrontImageView;
    this.loaderLicenceBackImageView = loaderLicenceBackImageView;
    this.loaderLicenceFrontImageView = loaderLicenceFrontImageView;
    this.nextButton = nextButton;
    this.progressBar = progressBar;
    this.signupButton = signupButton;
    this.switchRiderTextView = switchRiderTextView;
    this.textView7 = textView7;
    this.title1TextView = title1TextView;
    this.title2TextView = title2TextView;
    this.title3TextView = title3TextView;
    this.title4TextView = title4TextView;
    this.uploadCarBackTextView = uploadCarBackTextView;
    this.uploadCarFrontTextView = uploadCarFrontTextView;
    this.uploadLicenceBackTextView = uploadLicenceBackTextView;
    this.uploadLicenceFrontTextView = uploadLicenceFrontTextView;
    this.view13 = view13;
    this.view14 = view14;
    this.view15 = view15;
    this.view16 = view16;
  }

  /**
   * Abstract so the subclass can also mark its bindings dirty and schedule a rebind whenever the
   * view model is replaced.
   */
  public abstract void setViewModel(@Nullable DriverRegistrationVM viewModel);

  /**
   * Returns null when no view model has been set yet.
   */
  @Nullable
  public DriverRegistrationVM getViewModel() {
    return mViewModel;
  }

  /**
   * The shortest form inflates with no parent, without attaching, and with the default binding
   * component.
   */
  @NonNull
  public static ActivityUploadCarDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a non-null root and attachToRoot false, the parent's layout parameters apply but the view
   * is not added to it.
   */
  @NonNull
  public static ActivityUploadCarDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUploadCarDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUploadCarDocumentsBinding>inflateInternal(inflater, R.layout.activity_upload_car_documents, root, attachToRoot, component);
  }

  /**
   * Passes a null root and attachToRoot false, so the layout is inflated on its own and the caller
   * must add binding.getRoot() to a view hierarchy.
   */
  @NonNull
  @Deprecated
  public static ActivityUploadCarDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUploadCarDocumentsBinding>inflateInternal(inflater, R.layout.activity_upload_car_documents, null, false, component);
  }

  /**
   * Binds to a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivityUploadCarDocumentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUploadCarDocumentsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base binding type.
    return (ActivityUploadCarDocumentsBinding)bind(component, view, R.layout.activity_upload_car_documents);
  }
}
