/*
 * Gives typed, non-null references to the views of the activity_profile layout, plus a
 * ProgressDialogBinding for its included progress dialog, and holds the ProfileVM variable the
 * layout binds to. The static inflate and bind entry points all resolve to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_profile. The
 * concrete subclass supplies setViewModel and decides which observables to watch, so callers only
 * read these fields.
 */
package services.vego.ride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.makeramen.roundedimageview.RoundedImageView;

import services.vego.ride.R;
import services.vego.ride.viewModels.ProfileVM;

@SuppressWarnings("unchecked")
public abstract class ActivityProfileBinding extends ViewDataBinding {

    @NonNull
    public final TextView addressTextView;
    @NonNull
    public final TextView addressTitleTextView;
    @NonNull
    public final TextView amountTitleTextView;
    @NonNull
    public final TextView amountValueTextView;
    @NonNull
    public final ImageView arrowBackImageView;
    @NonNull
    public final ConstraintLayout constraintLayout18;
    @NonNull
    public final ConstraintLayout constraintLayout19;
    @NonNull
    public final ConstraintLayout constraintLayout2;
    @NonNull
    public final ConstraintLayout constraintLayout20;
    @NonNull
    public final TextView emailTextView;
    @NonNull
    public final TextView emailTitleTextView;
    @NonNull
    public final TextView phoneTextView;
    @NonNull
    public final TextView phoneTitleTextView;
    /**
     * Unlike the other fields this is a nested binding, not a view. Its root is reached with
     * getRoot(), and the subclass toggles that root's visibility from the view model's isLoading
     * flag.
     */
    @NonNull
    public final ProgressDialogBinding progressBar;
    @NonNull
    public final TextView rateTitleTextView;
    @NonNull
    public final TextView rateValueTextView;
    @NonNull
    public final TextView textView15;
    @NonNull
    public final TextView tripTitleTextView;
    @NonNull
    public final TextView tripValueTextView;
    /**
     * Typed as RoundedImageView from the roundedimageview library, so the layout uses that widget
     * rather than a plain ImageView for this id.
     */
    @NonNull
    public final RoundedImageView userImageView;
    @NonNull
    public final TextView userNameTextView;
    @NonNull
    public final View view13;
    @NonNull
    public final View view14;
    @NonNull
    public final View view15;
    @NonNull
    public final View view24;
    @NonNull
    public final View view7;

    /**
     * Null until setViewModel runs; read back through getViewModel.
     */
    @Bindable
    protected ProfileVM mViewModel;

    /**
     * The argument order must match the casts in the subclass constructor, which pulls each view
     * from its slot in the mapped array. _localFieldCount sizes the base class's table of
     * observable registrations.
     */
    protected ActivityProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                TextView addressTextView, TextView addressTitleTextView, TextView amountTitleTextView, TextView amountValueTextView, ImageView arrowBackImageView, ConstraintLayout constraintLayout18, ConstraintLayout constraintLayout19, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout20, TextView emailTextView, TextView emailTitleTextView, TextView phoneTextView, TextView phoneTitleTextView, ProgressDialogBinding progressBar, TextView rateTitleTextView, TextView rateValueTextView, TextView textView15, TextView tripTitleTextView, TextView tripValueTextView, RoundedImageView userImageView, TextView userNameTextView, View view13, View view14, View view15, View view24, View view7) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressTextView = addressTextView;
        this.addressTitleTextView = addressTitleTextView;
        this.amountTitleTextView = amountTitleTextView;
        this.amountValueTextView = amountValueTextView;
        this.arrowBackImageView = arrowBackImageView;
        this.constraintLayout18 = constraintLayout18;
        this.constraintLayout19 = constraintLayout19;
        this.constraintLayout2 = constraintLayout2;
        this.constraintLayout20 = constraintLayout20;
        this.emailTextView = emailTextView;
        this.emailTitleTextView = emailTitleTextView;
        this.phoneTextView = phoneTextView;
        this.phoneTitleTextView = phoneTitleTextView;
        this.progressBar = progressBar;
        this.rateTitleTextView = rateTitleTextView;
        this.rateValueTextView = rateValueTextView;
        this.textView15 = textView15;
        this.tripTitleTextView = tripTitleTextView;
        this.tripValueTextView = tripValueTextView;
        this.userImageView = userImageView;
        this.userNameTextView = userNameTextView;
        this.view13 = view13;
        this.view14 = view14;
        this.view15 = view15;
        this.view24 = view24;
        this.view7 = view7;
    }

    /**
     * The implementation stores the value, sets its dirty bit, notifies property 1 and schedules a
     * rebind.
     */
    public abstract void setViewModel(@Nullable ProfileVM viewModel);

    @Nullable
    public ProfileVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityProfileBinding inflate(LayoutInflater inflater) {
        // Uses the default component from DataBindingUtil.getDefaultComponent(), so callers need not supply one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes no parent and attachToRoot false, so the inflated root comes back without a parent.
     */
    @Deprecated
    @NonNull
    public static ActivityProfileBinding inflate(LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_profile, null, false, component);
    }

    @NonNull
    public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Fills in the default component from DataBindingUtil.getDefaultComponent, which callers
        // would otherwise supply themselves.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With a non-null root and attachToRoot false, LayoutInflater uses root only to build layout
     * parameters; with true, the view is added to root.
     */
    @NonNull
    @Deprecated
    public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_profile, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityProfileBinding bind(View view) {
        // Delegates with the default component, as the inflate overloads do.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityProfileBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from activity_profile.
        return (ActivityProfileBinding) bind(component, view, R.layout.activity_profile);
    }

}
