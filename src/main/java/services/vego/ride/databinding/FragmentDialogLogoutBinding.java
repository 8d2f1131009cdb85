/*
 * Declares the abstract binding for fragment_dialog_logout, which exposes the title, content,
 * cancel and ok TextViews and declares no view model. The inflate methods create an instance from
 * a layout inflater, and the bind methods wrap a view that is already inflated. The overloads
 * without a component forward DataBindingUtil.getDefaultComponent() to the deprecated overloads
 * that take one.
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

import services.vego.ride.R;

public abstract class FragmentDialogLogoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView messageContentTextView;

  @NonNull
  public final TextView messageTitleTextView;

  @NonNull
  public final TextView okButton;

  /**
   * The subclass passes 0 for _localFieldCount because this layout observes nothing.
   */
  protected FragmentDialogLogoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelButton, TextView messageContentTextView, TextView messageTitleTextView,
      TextView okButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.messageContentTextView = messageContentTextView;
    this.messageTitleTextView = messageTitleTextView;
    this.okButton = okButton;
  }

  @NonNull
  public static FragmentDialogLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDialogLogoutBinding>inflateInternal(inflater, R.layout.fragment_dialog_logout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDialogLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the returned root is detached until the
    // caller adds it.
    return ViewDataBinding.<FragmentDialogLogoutBinding>inflateInternal(inflater, R.layout.fragment_dialog_logout, null, false, component);
  }

  public static FragmentDialogLogoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialogLogoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build; the cast narrows the ViewDataBinding
    // it returns.
    return (FragmentDialogLogoutBinding)bind(component, view, R.layout.fragment_dialog_logout);
  }
}
