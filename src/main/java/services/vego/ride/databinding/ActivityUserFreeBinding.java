/*
 * Declares the typed handle to the activity_user_free layout bound to a MainMapVM. It holds public
 * final references to the layout's drawer, menu image, frame, a plain view and several included
 * sub-layout bindings. It also offers static methods that inflate the layout or wrap a view
 * already inflated from it. How the view model drives these views is left to the subclass's
 * setViewModel. Each undeprecated factory forwards to a deprecated overload with the default
 * binding component.
 */
package services.vego.ride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;

import services.vego.ride.R;
import services.vego.ride.viewModels.MainMapVM;

public abstract class ActivityUserFreeBinding extends ViewDataBinding {
  protected MainMapVM mViewModel;

  /**
   * Included layouts are held as their own binding types rather than as plain views, so their
   * inner views are reached through these objects.
   */
  public final BlockedScreenBinding IncludeblockedScreen;

  public final ConstraintLayout constraintLayout;

  public final DrawerLayout drawerLayout;

  public final FindingProgressBinding findingProgress;

  public final IncludeUserCreateRequestBinding includeCreateRequest;

  public final IncludeUserFindingBinding includeFinding;

  public final ImageView menuImageView;

  public final FrameLayout navigationDrawer;

  public final ProgressDialogBinding progressBar;

  public final View view4;

  protected ActivityUserFreeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BlockedScreenBinding IncludeblockedScreen, ConstraintLayout constraintLayout,
      DrawerLayout drawerLayout, FindingProgressBinding findingProgress,
      IncludeUserCreateRequestBinding includeCreateRequest, IncludeUserFindingBinding includeFinding,
      ImageView menuImageView, FrameLayout navigationDrawer, ProgressDialogBinding progressBar,
      View view4) {
    // The arguments are stored unchanged, and _localFieldCount tells the base class how many
    // observable fields a subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.IncludeblockedScreen = IncludeblockedScreen;
    this.constraintLayout = constraintLayout;
    this.drawerLayout = drawerLayout;
    this.findingProgress = findingProgress;
    this.includeCreateRequest = includeCreateRequest;
    this.includeFinding = includeFinding;
    this.menuImageView = menuImageView;
    this.navigationDrawer = navigationDrawer;
    this.progressBar = progressBar;
    this.view4 = view4;
  }

  public abstract void setViewModel(MainMapVM ViewModel);

  public MainMapVM getViewModel() {
    return mViewModel;
  }

  @Deprecated
  public static ActivityUserFreeBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Inflates R.layout.activity_user_free, optionally attaching the result to root, and returns
    // its binding.
    return (ActivityUserFreeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_free, root, attachToRoot, component);
  }

  public static ActivityUserFreeBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserFreeBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates without a parent, so the caller must attach the returned root view itself.
    return (ActivityUserFreeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_free, null, false, component);
  }

  public static ActivityUserFreeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserFreeBinding bind(View view, Object component) {
    // Binds a view that was already inflated from activity_user_free instead of inflating a new
    // one.
    return (ActivityUserFreeBinding)bind(component, view, R.layout.activity_user_free);
  }

  public static ActivityUserFreeBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
