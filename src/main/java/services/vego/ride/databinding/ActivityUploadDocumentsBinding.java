/*
 * Gives typed access to the views of the activity_upload_documents layout and holds the
 * DriverRegistrationVM that the layout binds to. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id, and uses
 * DataBindingUtil.getDefaultComponent() when no component is passed. A concrete subclass resolves
 * the views, supplies them in constructor order and implements setViewModel, which stores what
 * getViewModel reads back. It has the same shape as ActivityUploadCarDocumentsBinding but exposes
 * more fields, so the two types cannot stand in for each other.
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

public abstract class ActivityUploadDocumentsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backArrowImageView;

  @NonNull
  public final ConstraintLayout constraintLayout11;

  @NonNull
  public final TextView description1TextView;

  @NonNull
  public final TextView description2TextView;

  @NonNull
  public final TextView description3TextView;

  @NonNull
  public final ImageView loaderCarBackImageView;

  @NonNull
  public final ImageView loaderCarFrontImageView;

  @NonNull
  public final ImageView loaderCarLicenceBackImageView;

  @NonNull
  public final ImageView loaderCarLicenceFrontImageView;

  @NonNull
  public final ImageView loaderLicenceBackImageView;

  @NonNull
  public final ImageView loaderLicenceFrontImageView;

  @NonNull
  public final ImageView loaderNoCriminalRecordImageView;

  @NonNull
  public final Button nextButton;

  /**
   * A nested binding for an included layout rather than a View; code that needs the dialog's view,
   * for example to change its visibility, goes through progressBar.getRoot().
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
  public final TextView title12TextView;

  @NonNull
  public final TextView title1TextView;

  @NonNull
  public final TextView title21TextView;

  @NonNull
  public final TextView title2TextView;

  @NonNull
  public final TextView title31TextView;

  @NonNull
  public final TextView title3TextView;

  @NonNull
  public final TextView title4TextView;

  @NonNull
  public final TextView uploadCarBackTextView;

  @NonNull
  public final TextView uploadCarFrontTextView;

  @NonNull
  public final TextView uploadCarLicenceBackTextView;

  @NonNull
  public final TextView uploadCarLicenceFrontTextView;

  @NonNull
  public final TextView uploadLicenceBackTextView;

  @NonNull
  public final TextView uploadLicenceFrontTextView;

  @NonNull
  public final TextView uploadNoCriminalRecordTextView;

  @NonNull
  public final View view113;

  @NonNull
  public final View view114;

  @NonNull
  public final View view13;

  @NonNull
  public final View view14;

  @NonNull
  public final View view15;

  @NonNull
  public final View view16;

  @NonNull
  public final View view18;

  /**
   * Protected and not final because only the subclass's setViewModel assigns it; it is null until
   * that call.
   */
  @Bindable
  protected DriverRegistrationVM mViewModel;

  /**
   * The parameters after _localFieldCount are sorted by field name, not by position in the layout,
   * and each is stored once in a final field. A subclass must pass its views in exactly this
   * sequence, because two views of the same type in swapped positions would compile and silently
   * fill the wrong fields.
   */
  protected ActivityUploadDocumentsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backArrowImageView, ConstraintLayout constraintLayout11,
      TextView description1TextView, TextView description2TextView, TextView description3TextView,
      ImageView loaderCarBackImageView, ImageView loaderCarFrontImageView,
      ImageView loaderCarLicenceBackImageView, ImageView loaderCarLicenceFrontImageView,
      ImageView loaderLicenceBackImageView, ImageView loaderLicenceFrontImageView,
      ImageView loaderNoCriminalRecordImageView, Button nextButton,
      ProgressDialogBinding progressBar, ConstraintLayout signupButton,
      TextView switchRiderTextView, TextView textView7, TextView title12TextView,
      TextView title1TextView, TextView title21TextView, TextView title2TextView,
      TextView title31TextView, TextView title3TextView, TextView title4TextView,
      TextView uploadCarBackTextView, TextView uploadCarFrontTextView,
      TextView uploadCarLicenceBackTextView, TextView uploadCarLicenceFrontTextView,
      TextView uploadLicenceBackTextView, TextView uploadLicenceFrontTextView,
      TextView uploadNoCriminalRecordTextView, View view113, View view114, View view13, View view14,
      View view15, View view16, View view18) {
    // _localFieldCount tells ViewDataBinding how many observable slots the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.backArrowImageView = backArrowImageView;
    this.constraintLayout11 = constraintLayout11;
    this.description1TextView = description1TextView;
    this.description2TextView = description2TextView;
    this.description3TextView = description3TextView;
    this.loaderCarBackImageView = loaderCarBackImageView;
    this.loaderCarFrontImageView = loaderCarFrontImageView;
    this.loaderCarLicenceBackImageView = loaderCarLicenceBackImageView;
    this.loaderCarLicenceFrontImageView = loaderCarLicenceFrontImageView;
    this.loaderLicenceBackImageView = loaderLicenceBackImageView;
    this.loaderLicenceFrontImageView = loaderLicenceFrontImageView;
    this.loaderNoCriminalRecordImageView = loaderNoCriminalRecordImageView;
    this.nextButton = nextButton;
    this.progressBar = progressBar;
    this.signupButton = signupButton;
    this.switchRiderTextView = switchRiderTextView;
    this.textView7 = textView7;
    this.title12TextView = title12TextView;
    this.title1TextView = title1TextView;
    this.title21TextView = title21TextView;
    this.title2TextView = title2TextView;
    this.title31TextView = title31TextView;
    this.title3TextView = title3TextView;
    this.title4TextView = title4TextView;
    this.uploadCarBackTextView = uploadCarBackTextView;
    this.uploadCarFrontTextView = uploadCarFrontTextView;
    this.uploadCarLicenceBackTextView = uploadCarLicenceBackTextView;
    this.uploadCarLicenceFrontTextView = uploadCarLicenceFrontTextView;
    this.uploadLicenceBackTextView = uploadLicenceBackTextView;
    this.uploadLicenceFrontTextView = uploadLicenceFrontTextView;
    this.uploadNoCriminalRecordTextView = uploadNoCriminalRecordTextView;
    this.view113 = view113;
    this.view114 = view114;
    this.view13 = view13;
    this.view14 = view14;
    this.view15 = view15;
    this.view16 = view16;
    this.view18 = view18;
  }

  /**
   * Abstract so the subclass can mark its bindings dirty and schedule a rebind when the view model
   * changes.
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
   * Inflates with no parent, without attaching, and with the default binding component.
   */
  @NonNull
  public static ActivityUploadDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a non-null root and attachToRoot false, the parent's layout parameters apply but the view
   * is not added to it; attachToRoot true adds it.
   */
  @NonNull
  public static ActivityUploadDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUploadDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUploadDocumentsBinding>inflateInternal(inflater, R.layout.activity_upload_documents, root, attachToRoot, component);
  }

  /**
   * Passes a null root and attachToRoot false, so the caller must add binding.getRoot() to a view
   * hierarchy.
   */
  @NonNull
  @Deprecated
  public static ActivityUploadDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUploadDocumentsBinding>inflateInternal(inflater, R.layout.activity_upload_documents, null, false, component);
  }

  /**
   * Binds to a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivityUploadDocumentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUploadDocumentsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base binding type.
    return (ActivityUploadDocumentsBinding)bind(component, view, R.layout.activity_upload_documents);
  }
}
