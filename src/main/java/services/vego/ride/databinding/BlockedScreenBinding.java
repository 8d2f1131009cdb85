/*
 * Declares the typed handle for the blocked-screen layout, exposing its title and description text
 * views. It has no variables; the static inflate and bind methods create or attach an instance
 * through the data-binding library using the blocked_screen resource id, and the concrete subclass
 * supplies the mapped views.
 */
package services.vego.ride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import services.vego.ride.R;

public abstract class BlockedScreenBinding extends ViewDataBinding {
  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * The views are mapped by the caller; this constructor only stores them after the parent records
   * root and field count.
   */
  protected BlockedScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView descriptionTextView, TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionTextView = descriptionTextView;
    this.titleTextView = titleTextView;
  }

  @NonNull
  public static BlockedScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the default binding component; attachToParent true adds the root to parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BlockedScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent view, so nothing is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BlockedScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates blocked_screen and returns its binding cast to this type.
    return ViewDataBinding.<BlockedScreenBinding>inflateInternal(inflater, R.layout.blocked_screen, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static BlockedScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BlockedScreenBinding>inflateInternal(inflater, R.layout.blocked_screen, null, false, component);
  }

  public static BlockedScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BlockedScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from blocked_screen.
    return (BlockedScreenBinding)bind(component, view, R.layout.blocked_screen);
  }
}
