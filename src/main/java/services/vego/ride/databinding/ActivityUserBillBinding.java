/*
 * Declares the typed handle to the user-bill layout. It holds public final references to the
 * layout's views, the BillVM the layout is bound to, and static methods that inflate
 * R.layout.activity_user_bill or wrap a view already inflated from it. setViewModel is left to a
 * subclass, which decides how the view model drives the views, while getViewModel returns whatever
 * mViewModel currently holds. Each undeprecated factory forwards to a deprecated overload, passing
 * the default binding component.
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

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;

import services.vego.ride.R;
import services.vego.ride.viewModels.BillVM;

public abstract class ActivityUserBillBinding extends ViewDataBinding {
  /**
   * Assigned by the subclass's setViewModel and null until a view model is set.
   */
  protected BillVM mViewModel;

  public final TextView addMessageTextView;

  public final RatingBar carRatingBar;

  public final TextView carTypeTextView;

  public final ImageView closeCommentImageView;

  public final EditText commentEditText;

  public final ConstraintLayout constraintLayout5;

  public final TextView distanceTextView;

  public final TextView mainTitleTextView;

  public final Button rateButton;

  public final RecyclerView recyclerView;

  public final TextView textView14;

  public final TextView textView4;

  public final TextView textView9;

  public final TextView timeTextView;

  public final TextView totalCashTextView;

  public final RoundedImageView userImageView;

  public final TextView userNameTextView;

  public final RatingBar userRatingBar;

  /**
   * _localFieldCount tells the base class how many observable fields a subclass may register. The
   * view arguments are stored exactly as given.
   */
  protected ActivityUserBillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addMessageTextView, RatingBar carRatingBar, TextView carTypeTextView,
      ImageView closeCommentImageView, EditText commentEditText,
      ConstraintLayout constraintLayout5, TextView distanceTextView, TextView mainTitleTextView,
      Button rateButton, RecyclerView recyclerView, TextView textView14, TextView textView4,
      TextView textView9, TextView timeTextView, TextView totalCashTextView,
      RoundedImageView userImageView, TextView userNameTextView, RatingBar userRatingBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addMessageTextView = addMessageTextView;
    this.carRatingBar = carRatingBar;
    this.carTypeTextView = carTypeTextView;
    this.closeCommentImageView = closeCommentImageView;
    this.commentEditText = commentEditText;
    this.constraintLayout5 = constraintLayout5;
    this.distanceTextView = distanceTextView;
    this.mainTitleTextView = mainTitleTextView;
    this.rateButton = rateButton;
    this.recyclerView = recyclerView;
    this.textView14 = textView14;
    this.textView4 = textView4;
    this.textView9 = textView9;
    this.timeTextView = timeTextView;
    this.totalCashTextView = totalCashTextView;
    this.userImageView = userImageView;
    this.userNameTextView = userNameTextView;
    this.userRatingBar = userRatingBar;
  }

  public abstract void setViewModel(BillVM ViewModel);

  public BillVM getViewModel() {
    return mViewModel;
  }

  @Deprecated
  public static ActivityUserBillBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Inflates activity_user_bill, optionally attaching the result to root, and returns the
    // binding for the inflated tree.
    return (ActivityUserBillBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_bill, root, attachToRoot, component);
  }

  public static ActivityUserBillBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserBillBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with no parent and no attach, so the caller must add the returned root view to a
    // hierarchy itself.
    return (ActivityUserBillBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_bill, null, false, component);
  }

  public static ActivityUserBillBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserBillBinding bind(View view, Object component) {
    // Binds a view that was already inflated from activity_user_bill instead of inflating a new
    // one.
    return (ActivityUserBillBinding)bind(component, view, R.layout.activity_user_bill);
  }

  public static ActivityUserBillBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
