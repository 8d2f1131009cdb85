/*
 * Holds typed references to twenty-one named views of the fragment_dialog_trip_details layout.
 * These include an IndicatorSeekBar, two EditText fields, a RecyclerView and two buttons. Static
 * factories create an instance by inflating that layout or by binding to an existing root.
 * Overloads without a component fetch DataBindingUtil's default component and forward to the
 * component-taking variant. That variant calls ViewDataBinding.bind or inflateInternal with
 * R.layout.fragment_dialog_trip_details and casts the result to this type. The protected
 * constructor passes the component, root and field count up, then stores each view in its final
 * field.
 */
package services.vego.ride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.warkiz.widget.IndicatorSeekBar;

import services.vego.ride.R;

public abstract class FragmentDialogTripDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView basePriceTextView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final TextView maxValueTextView;

  @NonNull
  public final TextView minValueTextView;

  @NonNull
  public final Button okButton;

  @NonNull
  public final TextView priceCurrencyTextView;

  @NonNull
  public final EditText promoEditText;

  @NonNull
  public final LinearLayout promoLayout;

  @NonNull
  public final TextView promoTextView;

  @NonNull
  public final TextView recommendedTextView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView savePromoTextView;

  /**
   * Declared with the third-party IndicatorSeekBar type, so this class needs that library on the
   * classpath to load.
   */
  @NonNull
  public final IndicatorSeekBar seekBar;

  /**
   * Declared as EditText, not TextView, so callers get editable text from it.
   */
  @NonNull
  public final EditText selectedPriceTextView;

  @NonNull
  public final CardView shadowViewRequest;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView totalTextView;

  /**
   * The twenty-one view parameters come in alphabetical order of field name, not layout order. A
   * subclass must pass its mapped views in exactly this sequence, because neighbouring parameters
   * of the same type, such as the many TextViews, cannot be told apart by the compiler.
   */
  protected FragmentDialogTripDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView basePriceTextView, Button cancelButton,
      TextView maxValueTextView, TextView minValueTextView, Button okButton,
      TextView priceCurrencyTextView, EditText promoEditText, LinearLayout promoLayout,
      TextView promoTextView, TextView recommendedTextView, RecyclerView recyclerView,
      TextView savePromoTextView, IndicatorSeekBar seekBar, EditText selectedPriceTextView,
      CardView shadowViewRequest, TextView textView, TextView textView1, TextView textView18,
      TextView textView19, TextView textView20, TextView totalTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.basePriceTextView = basePriceTextView;
    this.cancelButton = cancelButton;
    this.maxValueTextView = maxValueTextView;
    this.minValueTextView = minValueTextView;
    this.okButton = okButton;
    this.priceCurrencyTextView = priceCurrencyTextView;
    this.promoEditText = promoEditText;
    this.promoLayout = promoLayout;
    this.promoTextView = promoTextView;
    this.recommendedTextView = recommendedTextView;
    this.recyclerView = recyclerView;
    this.savePromoTextView = savePromoTextView;
    this.seekBar = seekBar;
    this.selectedPriceTextView = selectedPriceTextView;
    this.shadowViewRequest = shadowViewRequest;
    this.textView = textView;
    this.textView1 = textView1;
    this.textView18 = textView18;
    this.textView19 = textView19;
    this.textView20 = textView20;
    this.totalTextView = totalTextView;
  }

  @NonNull
  public static FragmentDialogTripDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDialogTripDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for an existing root with this layout id. The cast to this type relies
    // on the view holding this layout.
    return (FragmentDialogTripDetailsBinding)bind(component, view, R.layout.fragment_dialog_trip_details);
  }

  @NonNull
  public static FragmentDialogTripDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDialogTripDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the parent and attach flag unchanged with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDialogTripDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated layout is added to root.
    return (FragmentDialogTripDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dialog_trip_details, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentDialogTripDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attach, so the root comes back detached.
    return (FragmentDialogTripDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dialog_trip_details, null, false, component);
  }
}
