/*
 * Declares the typed handle for the user main-map layout: public fields for its shadowed cancel
 * area, constraint container, three included bindings and a spacer view, plus the bindable view
 * model. Instances come only from the static inflate and bind methods, which route through the
 * data-binding library with this layout's resource id; the concrete subclass fills the fields and
 * implements setViewModel.
 */
package services.vego.ride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.loopeer.shadow.ShadowView;

import services.vego.ride.R;
import services.vego.ride.viewModels.MainMapVM;

public abstract class ActivityUserMainMapBinding extends ViewDataBinding {
  @NonNull
  public final ShadowView cancelLayout;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final IncludeUserAcceptedBinding includeAccepted;

  @NonNull
  public final IncludeUserStartedBinding includeStarted;

  @NonNull
  public final ProgressDialogBinding progressBar;

  @NonNull
  public final View view4;

  /**
   * Marked bindable so the library can notify observers of the view-model property; subclasses set
   * it in setViewModel.
   */
  @Bindable
  protected MainMapVM mViewModel;

  /**
   * The local field count is passed straight to the parent so it can size its table of observed
   * objects; the views must already be mapped by the caller.
   */
  protected ActivityUserMainMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShadowView cancelLayout, ConstraintLayout constraintLayout,
      IncludeUserAcceptedBinding includeAccepted, IncludeUserStartedBinding includeStarted,
      ProgressDialogBinding progressBar, View view4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelLayout = cancelLayout;
    this.constraintLayout = constraintLayout;
    this.includeAccepted = includeAccepted;
    this.includeStarted = includeStarted;
    this.progressBar = progressBar;
    this.view4 = view4;
  }

  /**
   * Implementations store the model, mark it dirty and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable MainMapVM viewModel);

  @Nullable
  public MainMapVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityUserMainMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the app-wide default binding component; passing attachToParent true adds the inflated
    // root to parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUserMainMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the layout root's own layout parameters are not resolved
    // against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserMainMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns the binding created for it, cast to
    // this type.
    return ViewDataBinding.<ActivityUserMainMapBinding>inflateInternal(inflater, R.layout.activity_user_main_map, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ActivityUserMainMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUserMainMapBinding>inflateInternal(inflater, R.layout.activity_user_main_map, null, false, component);
  }

  public static ActivityUserMainMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserMainMapBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout; a view from another layout gives a
    // different binding type.
    return (ActivityUserMainMapBinding)bind(component, view, R.layout.activity_user_main_map);
  }
}
