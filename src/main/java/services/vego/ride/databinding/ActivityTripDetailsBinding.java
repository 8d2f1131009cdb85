/*
 * Holds the view references and the HistoryVM slot for bindings of the activity_trip_details
 * layout, plus static factories that inflate or attach that layout. A subclass fills the final
 * view fields through the protected constructor and implements setViewModel, and getViewModel
 * returns whatever was last stored. The inflate and bind overloads without a component look up
 * DataBindingUtil's default component. They then delegate to the overloads that take one, which
 * ask ViewDataBinding for a binding of R.layout.activity_trip_details and cast it to this type.
 */
package services.vego.ride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;

import services.vego.ride.R;
import services.vego.ride.viewModels.HistoryVM;

public abstract class ActivityTripDetailsBinding extends ViewDataBinding {
  public final ImageView backImageView;

  public final TextView carModelTextView;

  public final LinearLayout constraintLayout19;

  public final ConstraintLayout constraintLayout7;

  public final TextView dateTextView;

  public final TextView distanceTextView;

  public final LinearLayout driverLayout;

  public final TextView driverNameTextView;

  public final LinearLayout dropOffLayout;

  public final TextView dropOffTextView;

  public final ConstraintLayout historyLayout;

  public final LinearLayout linearLayout3;

  public final LinearLayout pickupLayout;

  public final TextView pickupTextView;

  public final RecyclerView recyclerView;

  public final TextView statusTextView;

  public final TextView textView13;

  public final TextView timeTextView;

  public final TextView totalCashTextView;

  public final RoundedImageView userImageView;

  public final View view9;

  /**
   * Set only by a subclass's setViewModel; it stays null until then.
   */
  protected HistoryVM mViewModel;

  /**
   * Each view argument is stored in the field of the same name, so a subclass must pass them in
   * exactly this order. _localFieldCount tells the base class how many observable fields the
   * subclass may register.
   */
  protected ActivityTripDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImageView, TextView carModelTextView, LinearLayout constraintLayout19,
      ConstraintLayout constraintLayout7, TextView dateTextView, TextView distanceTextView,
      LinearLayout driverLayout, TextView driverNameTextView, LinearLayout dropOffLayout,
      TextView dropOffTextView, ConstraintLayout historyLayout, LinearLayout linearLayout3,
      LinearLayout pickupLayout, TextView pickupTextView, RecyclerView recyclerView,
      TextView statusTextView, TextView textView13, TextView timeTextView, TextView totalCashTextView,
      RoundedImageView userImageView, View view9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImageView = backImageView;
    this.carModelTextView = carModelTextView;
    this.constraintLayout19 = constraintLayout19;
    this.constraintLayout7 = constraintLayout7;
    this.dateTextView = dateTextView;
    this.distanceTextView = distanceTextView;
    this.driverLayout = driverLayout;
    this.driverNameTextView = driverNameTextView;
    this.dropOffLayout = dropOffLayout;
    this.dropOffTextView = dropOffTextView;
    this.historyLayout = historyLayout;
    this.linearLayout3 = linearLayout3;
    this.pickupLayout = pickupLayout;
    this.pickupTextView = pickupTextView;
    this.recyclerView = recyclerView;
    this.statusTextView = statusTextView;
    this.textView13 = textView13;
    this.timeTextView = timeTextView;
    this.totalCashTextView = totalCashTextView;
    this.userImageView = userImageView;
    this.view9 = view9;
  }

  /**
   * ActivityTripDetailsBindingImpl stores the value in mViewModel, marks it dirty and requests a
   * rebind.
   */
  public abstract void setViewModel(HistoryVM viewModel);

  public HistoryVM getViewModel() {
    return mViewModel;
  }

  public static ActivityTripDetailsBinding inflate(LayoutInflater inflater) {
    // Uses the default binding component returned by DataBindingUtil.getDefaultComponent().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The inflated view is added to root only when attachToRoot is true; otherwise root just
   * supplies layout parameters.
   */
  public static ActivityTripDetailsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTripDetailsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (ActivityTripDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_trip_details, root, attachToRoot, component);
  }

  /**
   * A null parent with attachToRoot false yields an unattached root view that the caller must add
   * or set as content itself.
   */
  @Deprecated
  public static ActivityTripDetailsBinding inflate(LayoutInflater inflater,
      Object component) {
    return (ActivityTripDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_trip_details, null, false, component);
  }

  /**
   * Wraps an already inflated view instead of inflating a new one.
   */
  public static ActivityTripDetailsBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTripDetailsBinding bind(View view, Object component) {
    return (ActivityTripDetailsBinding)ViewDataBinding.bind(component, view, R.layout.activity_trip_details);
  }
}
