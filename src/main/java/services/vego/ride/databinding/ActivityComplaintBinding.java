/*
 * Abstract data-binding type for the activity_complaint layout: it exposes ten views of that
 * layout as final fields and holds the MenuVM that the concrete subclass applies through
 * setViewModel. The inflate overloads create the binding from the layout, and the bind overloads
 * attach it to a hierarchy that is already inflated. Overloads without a component argument pass
 * DataBindingUtil's default component to their deprecated counterparts, which call inflateInternal
 * or ViewDataBinding.bind with R.layout.activity_complaint.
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

public abstract class ActivityComplaintBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImageView;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final ConstraintLayout constraintLayout9;

  @NonNull
  public final EditText descriptionEditText;

  @NonNull
  public final ConstraintLayout imageUploadLayout;

  @NonNull
  public final Button sendButton;

  @NonNull
  public final EditText titleEditText;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final ImageView upladedImageView;

  @NonNull
  public final TextView uplaodImageTextView;

  protected MenuVM mViewModel;

  /**
   * Stores view references already resolved by the subclass, in the order it casts them;
   * _localFieldCount sizes the observable slots used for model fields.
   */
  protected ActivityComplaintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImageView, ConstraintLayout constraintLayout4,
      ConstraintLayout constraintLayout9, EditText descriptionEditText,
      ConstraintLayout imageUploadLayout, Button sendButton, EditText titleEditText,
      TextView titleTextView, ImageView upladedImageView, TextView uplaodImageTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImageView = backImageView;
    this.constraintLayout4 = constraintLayout4;
    this.constraintLayout9 = constraintLayout9;
    this.descriptionEditText = descriptionEditText;
    this.imageUploadLayout = imageUploadLayout;
    this.sendButton = sendButton;
    this.titleEditText = titleEditText;
    this.titleTextView = titleTextView;
    this.upladedImageView = upladedImageView;
    this.uplaodImageTextView = uplaodImageTextView;
  }

  /**
   * The subclass stores the model in mViewModel, marks it dirty and requests a rebind.
   */
  public abstract void setViewModel(@Nullable MenuVM viewModel);

  @Nullable
  public MenuVM getViewModel() {
    // Returns null until a model has been set.
    return mViewModel;
  }

  @NonNull
  public static ActivityComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, attachToRoot false means the root only provides layout parameters
    // and the caller attaches the returned view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id must match the generic type, since inflateInternal returns whichever binding
    // the layout maps to.
    return ViewDataBinding.<ActivityComplaintBinding>inflateInternal(inflater, R.layout.activity_complaint, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityComplaintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent or attachment, so the root has no parent layout parameters until
    // it is added.
    return ViewDataBinding.<ActivityComplaintBinding>inflateInternal(inflater, R.layout.activity_complaint, null, false, component);
  }

  public static ActivityComplaintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityComplaintBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a hierarchy inflated from activity_complaint; a binding of a different layout makes
    // the cast fail.
    return (ActivityComplaintBinding)bind(component, view, R.layout.activity_complaint);
  }
}
