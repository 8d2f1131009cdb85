/*
 * Base type for the history screen's layout binding: it exposes the back image, header layout,
 * title text and list, holds a HistoryVM, and offers static inflate and bind factories for
 * activity_history. The actual use of the view model is left to a subclass through the abstract
 * setViewModel. Factory overloads called without a component fall through to DataBindingUtil's
 * default component.
 */
package services.vego.ride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import services.vego.ride.viewModels.HistoryVM;

public abstract class ActivityHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImageView;

  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView13;

  @Bindable
  protected HistoryVM mViewModel;

  protected ActivityHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImageView, ConstraintLayout constraintLayout6, RecyclerView recyclerView,
      TextView textView13) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImageView = backImageView;
    this.constraintLayout6 = constraintLayout6;
    this.recyclerView = recyclerView;
    this.textView13 = textView13;
  }

  public abstract void setViewModel(@Nullable HistoryVM viewModel);

  @Nullable
  public HistoryVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the component from DataBindingUtil.getDefaultComponent(), with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToParent true the inflated root is added to parent; with false, parent only
   * supplies layout parameters.
   */
  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // inflateInternal inflates activity_history and returns its binding; the cast holds only
    // because that layout is bound by this type.
    return (ActivityHistoryBinding)ViewDataBinding.inflateInternal(inflater, services.vego.ride.R.layout.activity_history, parent, attachToParent, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ActivityHistoryBinding)ViewDataBinding.inflateInternal(inflater, services.vego.ride.R.layout.activity_history, null, false, bindingComponent);
  }

  /**
   * Wraps a view already inflated from activity_history instead of inflating a new one.
   */
  public static ActivityHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHistoryBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ActivityHistoryBinding)bind(bindingComponent, view, services.vego.ride.R.layout.activity_history);
  }
}
