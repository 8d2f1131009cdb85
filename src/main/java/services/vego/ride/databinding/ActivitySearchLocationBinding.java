/*
 * Exposes the views of the location search layout as non-null fields, including two edit texts, a
 * results list, the included progress dialog and a ShadowView. It also holds the MainMapVM that
 * the layout is bound to. Instances come only from the static inflate and bind factories, which go
 * through ViewDataBinding with R.layout.activity_search_location and return the concrete subclass.
 * That subclass implements setViewModel, while this class stores the model and returns it from
 * getViewModel.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.loopeer.shadow.ShadowView;

import services.vego.ride.R;
import services.vego.ride.viewModels.MainMapVM;

public abstract class ActivitySearchLocationBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout10;

  @NonNull
  public final LinearLayout constraintLayout19;

  @NonNull
  public final ConstraintLayout dataLayout;

  @NonNull
  public final TextView doneTextView;

  @NonNull
  public final LinearLayout dropOffELayout;

  @NonNull
  public final EditText dropOffEditText;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final View lineView;

  @NonNull
  public final ConstraintLayout locationOnMapLyaout;

  @NonNull
  public final TextView locationTextView;

  @NonNull
  public final ImageView menuImageView;

  @NonNull
  public final EditText pickupEditText;

  @NonNull
  public final LinearLayout pickupLayout;

  @NonNull
  public final View pickupView;

  @NonNull
  public final View pickupView2;

  /**
   * Binding of the included progress dialog; the subclass drives the visibility of its root view
   * from the loading flag.
   */
  @NonNull
  public final ProgressDialogBinding progressBar;

  /**
   * RecyclerView shows no items until an adapter is set, and none is set here.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A ShadowView from the com.loopeer.shadow library, cast from the mapped view array like every
   * other field.
   */
  @NonNull
  public final ShadowView shadowView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final View view14;

  @NonNull
  public final View view15;

  @NonNull
  public final View view16;

  @NonNull
  public final View view18;

  @Bindable
  protected MainMapVM mViewModel;

  /**
   * Receives views that the subclass has already resolved, in declaration order. Swapping two
   * arguments of the same type, such as the several View parameters, would still compile but bind
   * the wrong views.
   */
  protected ActivitySearchLocationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintLayout10, LinearLayout constraintLayout19,
      ConstraintLayout dataLayout, TextView doneTextView, LinearLayout dropOffELayout,
      EditText dropOffEditText, ImageView imageView6, View lineView,
      ConstraintLayout locationOnMapLyaout, TextView locationTextView, ImageView menuImageView,
      EditText pickupEditText, LinearLayout pickupLayout, View pickupView, View pickupView2,
      ProgressDialogBinding progressBar, RecyclerView recyclerView, ShadowView shadowView,
      TextView titleTextView, View view14, View view15, View view16, View view18) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout10 = constraintLayout10;
    this.constraintLayout19 = constraintLayout19;
    this.dataLayout = dataLayout;
    this.doneTextView = doneTextView;
    this.dropOffELayout = dropOffELayout;
    this.dropOffEditText = dropOffEditText;
    this.imageView6 = imageView6;
    this.lineView = lineView;
    this.locationOnMapLyaout = locationOnMapLyaout;
    this.locationTextView = locationTextView;
    this.menuImageView = menuImageView;
    this.pickupEditText = pickupEditText;
    this.pickupLayout = pickupLayout;
    this.pickupView = pickupView;
    this.pickupView2 = pickupView2;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.shadowView = shadowView;
    this.titleTextView = titleTextView;
    this.view14 = view14;
    this.view15 = view15;
    this.view16 = view16;
    this.view18 = view18;
  }

  /**
   * Abstract so the concrete binding can flag the change and schedule a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable MainMapVM viewModel);

  @Nullable
  public MainMapVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySearchLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component; the two-argument overload then inflates with no parent
    // and attachToRoot false.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySearchLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end in inflateInternal with this fixed layout id, so this type only ever
    // wraps activity_search_location.
    return ViewDataBinding.<ActivitySearchLocationBinding>inflateInternal(inflater, R.layout.activity_search_location, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySearchLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchLocationBinding>inflateInternal(inflater, R.layout.activity_search_location, null, false, component);
  }

  /**
   * Binds a view tree that is already inflated, using the default component.
   */
  public static ActivitySearchLocationBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is given this layout id, and the cast expects the returned binding to be for
    // that layout.
    return (ActivitySearchLocationBinding)bind(component, view, R.layout.activity_search_location);
  }
}
