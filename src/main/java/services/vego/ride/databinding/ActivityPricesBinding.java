/*
 * Gives typed, non-null references to the views of the activity_prices layout, among them a
 * RecyclerView, and holds the MenuVM variable that layout binds to. Every static inflate or bind
 * entry point ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_prices. The concrete subclass supplies setViewModel and the binding work, so a
 * caller gets its views without looking each one up.
 */
package services.vego.ride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import services.vego.ride.R;
import services.vego.ride.viewModels.MenuVM;

@SuppressWarnings("unchecked")
public abstract class ActivityPricesBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backImageView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView titleTextView;
    @NonNull
    public final View view6;

    /**
     * Written only through the subclass's setViewModel and read back through getViewModel; it is
     * null until a view model is set.
     */
    @Bindable
    protected MenuVM mViewModel;

    /**
     * The base class uses _localFieldCount to size its table of observable registrations; the
     * subclass passes how many observed expressions it tracks.
     */
    protected ActivityPricesBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                ImageView backImageView, RecyclerView recyclerView, TextView titleTextView, View view6) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImageView = backImageView;
        this.recyclerView = recyclerView;
        this.titleTextView = titleTextView;
        this.view6 = view6;
    }

    /**
     * The implementation stores the value, marks it dirty and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable MenuVM viewModel);

    @Nullable
    public MenuVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityPricesBinding inflate(LayoutInflater inflater) {
        // Uses the default component from DataBindingUtil.getDefaultComponent(), so callers need not supply one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and attachToRoot false, so the returned root has no parent until the
     * caller adds it.
     */
    @Deprecated
    @NonNull
    public static ActivityPricesBinding inflate(LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_prices, null, false, component);
    }

    @NonNull
    public static ActivityPricesBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With a non-null root and attachToRoot false, LayoutInflater uses root only for layout
     * parameters; with true, the view is added to root.
     */
    @NonNull
    @Deprecated
    public static ActivityPricesBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_prices, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPricesBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPricesBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view's layout is activity_prices.
        return (ActivityPricesBinding) bind(component, view, R.layout.activity_prices);
    }

}
