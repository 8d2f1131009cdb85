/*
 * Declares the abstract binding for fragment_dialog_cancellation_list. It exposes the two button
 * TextViews, the textView12 TextView, the RecyclerView and the binding of the included
 * progress_dialog layout, plus a CancelTripVM slot that a subclass sets through setViewModel. The
 * inflate and bind methods create an instance from a layout inflater or from a view that is
 * already inflated. The overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one.
 */
package services.vego.ride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import services.vego.ride.R;
import services.vego.ride.viewModels.CancelTripVM;

public abstract class FragmentDialogCancellationListBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final RecyclerView cancellationRecyclerView;

  @NonNull
  public final TextView okButton;

  /**
   * A binding for the included progress_dialog layout rather than a plain view; the subclass shows
   * or hides its root view according to the view model's loading state.
   */
  @NonNull
  public final ProgressDialogBinding progressBar;

  @NonNull
  public final TextView textView12;

  /**
   * Null until setViewModel is called; getViewModel returns it unchanged.
   */
  protected CancelTripVM mViewModel;

  protected FragmentDialogCancellationListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cancelButton, RecyclerView cancellationRecyclerView,
      TextView okButton, ProgressDialogBinding progressBar, TextView textView12) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.cancellationRecyclerView = cancellationRecyclerView;
    this.okButton = okButton;
    this.progressBar = progressBar;
    this.textView12 = textView12;
  }

  public abstract void setViewModel(@Nullable CancelTripVM viewModel);

  @Nullable
  public CancelTripVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDialogCancellationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogCancellationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDialogCancellationListBinding>inflateInternal(inflater, R.layout.fragment_dialog_cancellation_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDialogCancellationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogCancellationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the returned root is detached and the
    // caller attaches it.
    return ViewDataBinding.<FragmentDialogCancellationListBinding>inflateInternal(inflater, R.layout.fragment_dialog_cancellation_list, null, false, component);
  }

  public static FragmentDialogCancellationListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialogCancellationListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the layout id so the library builds the binding for this layout; the cast narrows the
    // ViewDataBinding it returns.
    return (FragmentDialogCancellationListBinding)bind(component, view, R.layout.fragment_dialog_cancellation_list);
  }
}
