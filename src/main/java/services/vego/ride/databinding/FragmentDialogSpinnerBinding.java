/*
 * Holds typed references to the four named views of the fragment_dialog_spinner layout. Static
 * factories create an instance by inflating that layout or by binding to an existing root.
 * Overloads without a component fetch DataBindingUtil's default component and forward to the
 * variant taking one, so each route reaches ViewDataBinding.bind or inflateInternal with
 * R.layout.fragment_dialog_spinner. The protected constructor only stores the views after passing
 * the component, the root and the field count to the base class.
 */
package services.vego.ride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import services.vego.ride.R;

public abstract class FragmentDialogSpinnerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeDialogImageView;

  @NonNull
  public final TextView mainTitleTextView;

  @NonNull
  public final RecyclerView spinnerRecyclerView;

  /**
   * Typed only as View, so callers need a cast to use anything specific to a widget.
   */
  @NonNull
  public final View view3;

  /**
   * Parameters follow alphabetical field order, which a subclass must match when it passes its
   * mapped views.
   */
  protected FragmentDialogSpinnerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView closeDialogImageView, TextView mainTitleTextView,
      RecyclerView spinnerRecyclerView, View view3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeDialogImageView = closeDialogImageView;
    this.mainTitleTextView = mainTitleTextView;
    this.spinnerRecyclerView = spinnerRecyclerView;
    this.view3 = view3;
  }

  @NonNull
  public static FragmentDialogSpinnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDialogSpinnerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for an existing root with this layout id and casts it to this type. The
    // cast relies on the view holding this layout.
    return (FragmentDialogSpinnerBinding)bind(component, view, R.layout.fragment_dialog_spinner);
  }

  @NonNull
  public static FragmentDialogSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDialogSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDialogSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Forwards the parent and the attach flag unchanged, so attaching follows LayoutInflater's
    // usual rules for a non-null parent.
    return (FragmentDialogSpinnerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dialog_spinner, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentDialogSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, returning a detached root.
    return (FragmentDialogSpinnerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dialog_spinner, null, false, component);
  }
}
