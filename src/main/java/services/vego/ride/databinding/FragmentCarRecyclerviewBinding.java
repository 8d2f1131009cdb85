/*
 * Declares the abstract binding for the fragment_car_recyclerview layout. It holds the
 * RecyclerView found in that layout and a CarRegistrationVM slot that a subclass fills through
 * setViewModel. The inflate methods inflate the layout resource and return the binding made for
 * it, and the bind methods wrap a view that is already inflated. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one.
 */
package services.vego.ride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import services.vego.ride.R;
import services.vego.ride.viewModels.CarRegistrationVM;

public abstract class FragmentCarRecyclerviewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Returned as is by getViewModel and assigned by the subclass's setViewModel; it stays null
   * until a view model is set.
   */
  protected CarRegistrationVM mViewModel;

  protected FragmentCarRecyclerviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable CarRegistrationVM viewModel);

  @Nullable
  public CarRegistrationVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCarRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil.getDefaultComponent() as the component. The deprecated overload below takes the component
    // explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCarRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_car_recyclerview into root, attaching it only
    // when attachToRoot is true, and returns the binding typed as this class.
    return ViewDataBinding.<FragmentCarRecyclerviewBinding>inflateInternal(inflater, R.layout.fragment_car_recyclerview, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCarRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCarRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the returned root is detached and the
    // caller must add it to a parent itself.
    return ViewDataBinding.<FragmentCarRecyclerviewBinding>inflateInternal(inflater, R.layout.fragment_car_recyclerview, null, false, component);
  }

  public static FragmentCarRecyclerviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCarRecyclerviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the view; the cast narrows the
    // ViewDataBinding it returns.
    return (FragmentCarRecyclerviewBinding)bind(component, view, R.layout.fragment_car_recyclerview);
  }
}
