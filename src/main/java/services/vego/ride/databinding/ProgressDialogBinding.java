/*
 * Inflates or binds the progress_dialog layout. It exposes no view fields because none of its
 * views has an id, so only the root, reached through the base class, is available. All the static
 * methods end in ViewDataBinding with R.layout.progress_dialog.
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

/**
 * Binding for progress_dialog, the loading overlay that the screens include and show while their view model loads.
 */
public abstract class ProgressDialogBinding extends ViewDataBinding {

    /**
     * Passes straight to the base class with no views to keep; _localFieldCount is 0 from
     * ProgressDialogBindingImpl.
     */
    protected ProgressDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Default entry point; when attachToRoot is true the view is added to root, otherwise root
     * only lends layout parameters.
     */
    @NonNull
    public static ProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Every inflate path ends here with R.layout.progress_dialog.
     */
    @NonNull
    @Deprecated
    public static ProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ProgressDialogBinding>inflateInternal(inflater, R.layout.progress_dialog, root, attachToRoot, component);
    }

    /**
     * Gives a detached root that the caller must place into a container.
     */
    @NonNull
    public static ProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ProgressDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ProgressDialogBinding>inflateInternal(inflater, R.layout.progress_dialog, null, false, component);
    }

    /**
     * Wraps a progress_dialog root that is already in the tree, such as one pulled in by an
     * include tag.
     */
    public static ProgressDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProgressDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a progress_dialog layout, otherwise the cast fails.
        return (ProgressDialogBinding) bind(component, view, R.layout.progress_dialog);
    }
}
