/*
 * Holds typed references to the views of the fragment_menu layout, plus a bindable MenuVM slot.
 * Static factories create an instance by inflating that layout or by binding to an existing root.
 * Overloads without a component fetch DataBindingUtil's default component and forward to the
 * component-taking variant, which calls ViewDataBinding.bind or inflateInternal with
 * R.layout.fragment_menu and casts the result. The view model is not a constructor argument: it
 * starts null and arrives only through the abstract setViewModel, and getViewModel reads the
 * stored field back.
 */
package services.vego.ride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;

import services.vego.ride.R;
import services.vego.ride.viewModels.MenuVM;

public abstract class FragmentMenuBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ImageView facebookImageView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final TextView mobileTextView;

  /**
   * A nested binding object rather than a View. Its own views are reached through its fields.
   */
  @NonNull
  public final ProgressDialogBinding progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView switchDriverTextView;

  /**
   * Declared with the third-party RoundedImageView type, so this class needs that library to load.
   */
  @NonNull
  public final RoundedImageView userImageView;

  @NonNull
  public final TextView userNameTextView;

  @NonNull
  public final ImageView whatsAppImageView;

  /**
   * Null until a subclass's setViewModel stores a value. Being protected, it can be written only
   * by this class, its package or subclasses.
   */
  @Bindable
  protected MenuVM mViewModel;

  /**
   * View parameters follow alphabetical field order. A subclass must pass its mapped views,
   * including the included progress binding, in this exact sequence.
   */
  protected FragmentMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout2, ImageView facebookImageView, ImageView imageView2,
      LinearLayout linearLayout4, TextView mobileTextView, ProgressDialogBinding progressBar,
      RecyclerView recyclerView, TextView switchDriverTextView, RoundedImageView userImageView,
      TextView userNameTextView, ImageView whatsAppImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout2 = constraintLayout2;
    this.facebookImageView = facebookImageView;
    this.imageView2 = imageView2;
    this.linearLayout4 = linearLayout4;
    this.mobileTextView = mobileTextView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.switchDriverTextView = switchDriverTextView;
    this.userImageView = userImageView;
    this.userNameTextView = userNameTextView;
    this.whatsAppImageView = whatsAppImageView;
  }

  /**
   * Each concrete subclass decides how the value is stored and whether views refresh.
   */
  public abstract void setViewModel(@Nullable MenuVM viewModel);

  @Nullable
  public MenuVM getViewModel() {
    // Returns the field directly, so it is null if setViewModel has never been called.
    return mViewModel;
  }

  @NonNull
  public static FragmentMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an existing root with this layout id and casts it to this type.
    return (FragmentMenuBinding)bind(component, view, R.layout.fragment_menu);
  }

  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the parent and attach flag unchanged, supplying the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentMenuBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_menu, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attach false, returning a detached root.
    return (FragmentMenuBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_menu, null, false, component);
  }
}
