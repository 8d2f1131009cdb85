/*
 * Abstract data-binding type for the activity_driver_bill layout: it exposes fifteen views as
 * final fields, among them a RecyclerView, a rounded user image and a rating bar, and holds a
 * BillVM that a subclass applies through setViewModel. The inflate overloads build the binding
 * from R.layout.activity_driver_bill, either attached to a parent or standalone, and the bind
 * overloads attach it to a view tree already inflated from that layout. Each overload without a
 * component argument passes DataBindingUtil's default component to its deprecated counterpart.
 */
package services.vego.ride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;

import services.vego.ride.R;
import services.vego.ride.viewModels.BillVM;

public abstract class ActivityDriverBillBinding extends ViewDataBinding {
  @NonNull
  public final TextView addMessageTextView;

  @NonNull
  public final ImageView closeCommentImageView;

  @NonNull
  public final EditText commentEditText;

  @NonNull
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final TextView distanceTextView;

  @NonNull
  public final TextView mainTitleTextView;

  @NonNull
  public final TextView netProfitTextView;

  @NonNull
  public final Button rateButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView timeTextView;

  @NonNull
  public final TextView totalCashTextView;

  /**
   * Typed as RoundedImageView, so the layout must declare that widget at this id for the cast in
   * the subclass to succeed.
   */
  @NonNull
  public final RoundedImageView userImageView;

  @NonNull
  public final TextView userNameTextView;

  @NonNull
  public final RatingBar userRatingBar;

  protected BillVM mViewModel;

  /**
   * Receives the fifteen view references already resolved by the subclass, plus the count of
   * observable slots that ViewDataBinding reserves for model fields.
   */
  protected ActivityDriverBillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addMessageTextView, ImageView closeCommentImageView, EditText commentEditText,
      ConstraintLayout constraintLayout5, TextView distanceTextView, TextView mainTitleTextView,
      TextView netProfitTextView, Button rateButton, RecyclerView recyclerView, TextView textView14,
      TextView timeTextView, TextView totalCashTextView, RoundedImageView userImageView,
      TextView userNameTextView, RatingBar userRatingBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addMessageTextView = addMessageTextView;
    this.closeCommentImageView = closeCommentImageView;
    this.commentEditText = commentEditText;
    this.constraintLayout5 = constraintLayout5;
    this.distanceTextView = distanceTextView;
    this.mainTitleTextView = mainTitleTextView;
    this.netProfitTextView = netProfitTextView;
    this.rateButton = rateButton;
    this.recyclerView = recyclerView;
    this.textView14 = textView14;
    this.timeTextView = timeTextView;
    this.totalCashTextView = totalCashTextView;
    this.userImageView = userImageView;
    this.userNameTextView = userNameTextView;
    this.userRatingBar = userRatingBar;
  }

  /**
   * The implementing subclass decides which BillVM fields are bound and how they are observed.
   */
  public abstract void setViewModel(@Nullable BillVM viewModel);

  @Nullable
  public BillVM getViewModel() {
    // Null until setViewModel has stored a model.
    return mViewModel;
  }

  @NonNull
  public static ActivityDriverBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Following LayoutInflater rules, attachToRoot false uses the root only for layout parameters,
    // and the caller adds the returned view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDriverBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_driver_bill through inflateInternal, which returns the binding registered
    // for that layout id.
    return ViewDataBinding.<ActivityDriverBillBinding>inflateInternal(inflater, R.layout.activity_driver_bill, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDriverBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDriverBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root has no parent layout parameters until
    // it is added somewhere.
    return ViewDataBinding.<ActivityDriverBillBinding>inflateInternal(inflater, R.layout.activity_driver_bill, null, false, component);
  }

  public static ActivityDriverBillBinding bind(@NonNull View view) {
    // Uses the default component, the same one the non-deprecated inflate overloads use.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDriverBillBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_driver_bill; a binding for another layout makes the cast
    // fail.
    return (ActivityDriverBillBinding)bind(component, view, R.layout.activity_driver_bill);
  }
}
