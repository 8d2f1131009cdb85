/*
 * Holds typed references to the four named views of the fragment_dialog_message layout. Static
 * factories produce an instance either by inflating that layout or by attaching to a view that
 * already holds it. Each bind or inflate overload without a component argument fetches
 * DataBindingUtil's default component and forwards to the overload that takes one. Every path
 * therefore ends in ViewDataBinding.bind or inflateInternal with the same layout id. The
 * constructor is protected, so instances come from those library calls rather than from direct
 * construction.
 */
package services.vego.ride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import services.vego.ride.R;

public abstract class FragmentDialogMessageBinding extends ViewDataBinding {
  @NonNull
  public final TextView messageTextView;

  @NonNull
  public final Button okButton;

  @NonNull
  public final CardView shadowViewRequest;

  @NonNull
  public final TextView titleTextView;

  /**
   * Each view argument is kept as given in a final field. The base constructor receives the
   * component, the root view and the count of observable fields the subclass tracks.
   */
  protected FragmentDialogMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView messageTextView, Button okButton, CardView shadowViewRequest,
      TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageTextView = messageTextView;
    this.okButton = okButton;
    this.shadowViewRequest = shadowViewRequest;
    this.titleTextView = titleTextView;
  }

  @NonNull
  public static FragmentDialogMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDialogMessageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Asks the library for the binding of an existing root, using this layout id, and casts the
    // result to this type.
    return (FragmentDialogMessageBinding)bind(component, view, R.layout.fragment_dialog_message);
  }

  @NonNull
  public static FragmentDialogMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDialogMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDialogMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentDialogMessageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dialog_message, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentDialogMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach set to false returns the inflated root detached, with no layout
    // params taken from a parent.
    return (FragmentDialogMessageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dialog_message, null, false, component);
  }
}
