/*
 * Declares the settings layout's views that carry ids, plus the SettingVM variable, and offers
 * static factories that inflate or bind activity_setting. A concrete subclass fills the final
 * fields through the constructor and implements setViewModel. The factories without a component
 * argument pass DataBindingUtil's default component to the deprecated overloads.
 */
package services.vego.ride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import services.vego.ride.R;
import services.vego.ride.viewModels.SettingVM;

public abstract class ActivitySettingBinding extends ViewDataBinding {
  public final TextView aboutTextView;

  public final ImageView backImageView;

  public final ConstraintLayout constraintLayout13;

  public final TextView languageTextView;

  public final Button logoutButton;

  public final TextView policyTextView;

  public final TextView termsTextView;

  public final TextView textView13;

  /**
   * Holds the last view model given to setViewModel; null until one is set.
   */
  protected SettingVM mViewModel;

  /**
   * Only stores views that were already looked up; _localFieldCount tells the superclass how many
   * observables the subclass will register.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView aboutTextView, ImageView backImageView, ConstraintLayout constraintLayout13,
      TextView languageTextView, Button logoutButton, TextView policyTextView,
      TextView termsTextView, TextView textView13) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutTextView = aboutTextView;
    this.backImageView = backImageView;
    this.constraintLayout13 = constraintLayout13;
    this.languageTextView = languageTextView;
    this.logoutButton = logoutButton;
    this.policyTextView = policyTextView;
    this.termsTextView = termsTextView;
    this.textView13 = textView13;
  }

  public abstract void setViewModel(SettingVM viewModel);

  public SettingVM getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component returned by DataBindingUtil.getDefaultComponent().
   */
  public static ActivitySettingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null parent with attachToRoot false gives a detached view tree that the caller must
    // attach.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  public static ActivitySettingBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With a parent, the layout params come from root, and attachToRoot decides whether the view
    // is also added to it.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  public static ActivitySettingBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(View view, Object component) {
    // The result is cast to this type, so the view must come from the activity_setting layout.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
