/*
 * Base type for the pick-location-on-map screen's layout binding: it exposes the search field, map
 * and data layouts, marker, list, confirm button and an included progress dialog binding, and
 * holds a MainMapVM. A subclass supplies setViewModel; static inflate and bind factories create or
 * attach a binding for activity_location_on_map, using DataBindingUtil's default component when
 * none is given.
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
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import services.vego.ride.viewModels.MainMapVM;

public abstract class ActivityLocationOnMapBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImageView;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final ConstraintLayout constraintLayout20;

  @NonNull
  public final ConstraintLayout dataLayout;

  @NonNull
  public final ConstraintLayout mapLayout;

  @NonNull
  public final ImageView markerImageView;

  /**
   * A nested binding for the included progress dialog rather than a plain view; its root view is
   * reached through getRoot().
   */
  @NonNull
  public final ProgressDialogBinding progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final TextView titleTextView;

  @Bindable
  protected MainMapVM mViewModel;

  /**
   * The first three parameters go to ViewDataBinding; _localFieldCount sizes the table of observed
   * fields that the subclass registers.
   */
  protected ActivityLocationOnMapBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backImageView, Button confirmButton,
      ConstraintLayout constraintLayout20, ConstraintLayout dataLayout, ConstraintLayout mapLayout,
      ImageView markerImageView, ProgressDialogBinding progressBar, RecyclerView recyclerView,
      EditText searchEditText, TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImageView = backImageView;
    this.confirmButton = confirmButton;
    this.constraintLayout20 = constraintLayout20;
    this.dataLayout = dataLayout;
    this.mapLayout = mapLayout;
    this.markerImageView = markerImageView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.searchEditText = searchEditText;
    this.titleTextView = titleTextView;
  }

  public abstract void setViewModel(@Nullable MainMapVM viewModel);

  @Nullable
  public MainMapVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLocationOnMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to the component from DataBindingUtil.getDefaultComponent(), with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLocationOnMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent and attachToParent through and uses the default binding component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLocationOnMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // inflateInternal inflates activity_location_on_map and returns its binding; the cast holds
    // only because that layout is bound by this type.
    return (ActivityLocationOnMapBinding)ViewDataBinding.inflateInternal(inflater, services.vego.ride.R.layout.activity_location_on_map, parent, attachToParent, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ActivityLocationOnMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ActivityLocationOnMapBinding)ViewDataBinding.inflateInternal(inflater, services.vego.ride.R.layout.activity_location_on_map, null, false, bindingComponent);
  }

  /**
   * Binds a view that was already inflated from activity_location_on_map instead of inflating a
   * new one.
   */
  public static ActivityLocationOnMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLocationOnMapBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivityLocationOnMapBinding)bind(bindingComponent, view, services.vego.ride.R.layout.activity_location_on_map);
  }
}
