/*
 * Declares the abstract binding for fragment_dialog_increase_price. It exposes the ok and cancel
 * TextViews, a ShadowView, view17, the price EditText and the binding of the included
 * progress_dialog layout, along with an IncreasePriceVM slot that a subclass sets through
 * setViewModel. The inflate methods create an instance from a layout inflater, and the bind
 * methods wrap a view that is already inflated. The overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one.
 */
package services.vego.ride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.loopeer.shadow.ShadowView;

import services.vego.ride.R;
import services.vego.ride.viewModels.IncreasePriceVM;

public abstract class FragmentDialogIncreasePriceBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView okButton;

  /**
   * A binding for the included progress_dialog layout. The subclass toggles its root view between
   * VISIBLE and GONE from the view model's loading flag.
   */
  @NonNull
  public final ProgressDialogBinding progressBar;

  @NonNull
  public final ShadowView shadowViewRequest;

  @NonNull
  public final View view17;

  /**
   * No expression in this binding reads or writes the field's text, so the caller handles the
   * entered price.
   */
  @NonNull
  public final EditText yourPriceEditText;

  /**
   * Null until setViewModel is called; getViewModel returns it unchanged.
   */
  protected IncreasePriceVM mViewModel;

  protected FragmentDialogIncreasePriceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cancelButton, TextView okButton,
      ProgressDialogBinding progressBar, ShadowView shadowViewRequest, View view17,
      EditText yourPriceEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.okButton = okButton;
    this.progressBar = progressBar;
    this.shadowViewRequest = shadowViewRequest;
    this.view17 = view17;
    this.yourPriceEditText = yourPriceEditText;
  }

  public abstract void setViewModel(@Nullable IncreasePriceVM viewModel);

  @Nullable
  public IncreasePriceVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDialogIncreasePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogIncreasePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDialogIncreasePriceBinding>inflateInternal(inflater, R.layout.fragment_dialog_increase_price, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDialogIncreasePriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogIncreasePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the returned root
    // itself.
    return ViewDataBinding.<FragmentDialogIncreasePriceBinding>inflateInternal(inflater, R.layout.fragment_dialog_increase_price, null, false, component);
  }

  public static FragmentDialogIncreasePriceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialogIncreasePriceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the layout id so the library builds the binding for this layout; the cast narrows the
    // ViewDataBinding result.
    return (FragmentDialogIncreasePriceBinding)bind(component, view, R.layout.fragment_dialog_increase_price);
  }
}
