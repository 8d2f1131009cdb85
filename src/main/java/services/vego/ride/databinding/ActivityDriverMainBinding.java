/*
 * Declares typed handles for the views of the driver main screen layout, activity_driver_main,
 * plus a MainDriverVM slot, and the static factories that create them. A concrete subclass pulls
 * each view or included-layout binding out of the inflated tree and passes it to the protected
 * constructor, which stores it in a public final field. The overloads without a component fill in
 * DataBindingUtil's default component and forward to the component-taking ones. Every path ends in
 * ViewDataBinding's inflateInternal or bind for this one layout resource.
 */
package services.vego.ride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import services.vego.ride.R;
import services.vego.ride.viewModels.MainDriverVM;

public abstract class ActivityDriverMainBinding extends ViewDataBinding {
  /**
   * A nested binding for the included blocked_screen layout, not a view. The subclass forwards
   * invalidation, lifecycle owner and rebinds to it.
   */
  @NonNull
  public final BlockedScreenBinding IncludeblockedScreen;

  @NonNull
  public final ConstraintLayout constraintLayout8;

  @NonNull
  public final ConstraintLayout dataLayout;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final SwitchCompat driverStatusConnectionSwitch;

  @NonNull
  public final TextView feesTextView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView menuImageView;

  @NonNull
  public final FrameLayout navigationDrawer;

  @NonNull
  public final LinearLayout offlineLayout;

  /**
   * A nested binding for the included progress dialog. The subclass sets its root view's
   * visibility from the view model's isLoading flag.
   */
  @NonNull
  public final ProgressDialogBinding progressBar;

  @NonNull
  public final TextView rateTextView;

  @NonNull
  public final RecyclerView requestRecyclerView;

  @NonNull
  public final LinearLayout statisticsLayout;

  @NonNull
  public final LinearLayout switchLayout;

  @NonNull
  public final TextView toggleStatusTextView;

  @NonNull
  public final TextView totalTextView;

  @NonNull
  public final LinearLayout waitTripLayout;

  /**
   * Written by the subclass's setViewModel and read by getViewModel; it is null until a view model
   * is set.
   */
  @Bindable
  protected MainDriverVM mViewModel;

  /**
   * _localFieldCount tells the base class how many observables the subclass tracks. The view
   * parameters must arrive in exactly this order, matching the subclass's super call.
   */
  protected ActivityDriverMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BlockedScreenBinding IncludeblockedScreen, ConstraintLayout constraintLayout8,
      ConstraintLayout dataLayout, DrawerLayout drawerLayout, SwitchCompat driverStatusConnectionSwitch,
      TextView feesTextView, ImageView imageView, ImageView menuImageView,
      FrameLayout navigationDrawer, LinearLayout offlineLayout, ProgressDialogBinding progressBar,
      TextView rateTextView, RecyclerView requestRecyclerView, LinearLayout statisticsLayout,
      LinearLayout switchLayout, TextView toggleStatusTextView, TextView totalTextView,
      LinearLayout waitTripLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.IncludeblockedScreen = IncludeblockedScreen;
    this.constraintLayout8 = constraintLayout8;
    this.dataLayout = dataLayout;
    this.drawerLayout = drawerLayout;
    this.driverStatusConnectionSwitch = driverStatusConnectionSwitch;
    this.feesTextView = feesTextView;
    this.imageView = imageView;
    this.menuImageView = menuImageView;
    this.navigationDrawer = navigationDrawer;
    this.offlineLayout = offlineLayout;
    this.progressBar = progressBar;
    this.rateTextView = rateTextView;
    this.requestRecyclerView = requestRecyclerView;
    this.statisticsLayout = statisticsLayout;
    this.switchLayout = switchLayout;
    this.toggleStatusTextView = toggleStatusTextView;
    this.totalTextView = totalTextView;
    this.waitTripLayout = waitTripLayout;
  }

  /**
   * Implementations store the view model, mark it dirty and request a rebind.
   */
  public abstract void setViewModel(@Nullable MainDriverVM viewModel);

  @Nullable
  public MainDriverVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityDriverMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDriverMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDriverMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root; root also supplies layout
    // parameters when given.
    return ViewDataBinding.<ActivityDriverMainBinding>inflateInternal(inflater, R.layout.activity_driver_main, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityDriverMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false flag leave the inflated tree detached.
    return ViewDataBinding.<ActivityDriverMainBinding>inflateInternal(inflater, R.layout.activity_driver_main, null, false, component);
  }

  public static ActivityDriverMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDriverMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an inflated activity_driver_main layout.
    return (ActivityDriverMainBinding)bind(component, view, R.layout.activity_driver_main);
  }
}
