/*
 * Declares the typed handle for the finding-progress layout, which exposes no views or variables.
 * The static inflate and bind methods create or attach an instance through the data-binding
 * library using the finding_progress resource id; the concrete subclass does the view mapping and
 * dirty tracking.
 */
package services.vego.ride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import services.vego.ride.R;

public abstract class FindingProgressBinding extends ViewDataBinding {
  /**
   * Only the parent's root and local field count are needed, since no views are exposed.
   */
  protected FindingProgressBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FindingProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default binding component; attachToParent true attaches the root to parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FindingProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FindingProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates finding_progress and returns its binding cast to this type.
    return ViewDataBinding.<FindingProgressBinding>inflateInternal(inflater, R.layout.finding_progress, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static FindingProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FindingProgressBinding>inflateInternal(inflater, R.layout.finding_progress, null, false, component);
  }

  public static FindingProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FindingProgressBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from finding_progress.
    return (FindingProgressBinding)bind(component, view, R.layout.finding_progress);
  }
}
