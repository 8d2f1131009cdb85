/*
 * Binds the menu fragment's layout to a MenuVM with one live expression: the view model's
 * isLoading flag decides whether the included progress dialog is shown. Construction maps every
 * view into a 12-slot array, wraps the included progress_dialog as a nested binding and marks
 * everything dirty. Setting the view model, or a change in the observed ObservableBoolean, ORs a
 * bit into mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits
 * under the lock, re-reads isLoading, re-registers the observer and sets the progress root's
 * visibility before running the nested binding.
 */
package services.vego.ride.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;

import services.vego.ride.R;
import services.vego.ride.network.BaseNetwork;
import services.vego.ride.viewModels.MenuVM;

public class FragmentMenuBindingImpl extends FragmentMenuBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    static {
        // Slot 0, the root, includes the progress_dialog layout, and that layout's binding lands
        // in slot 1 of the 12-slot array.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[]{"progress_dialog"}, new int[]{1}, new int[]{R.layout.progress_dialog});
        // Maps each view id to its slot in the bindings array; slots 2 to 11 hold plain views with
        // no expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout2, 2);
        sViewsWithIds.put(R.id.userImageView, 3);
        sViewsWithIds.put(R.id.userNameTextView, 4);
        sViewsWithIds.put(R.id.mobileTextView, 5);
        sViewsWithIds.put(R.id.switchDriverTextView, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
        sViewsWithIds.put(R.id.imageView2, 8);
        sViewsWithIds.put(R.id.linearLayout4, 9);
        sViewsWithIds.put(R.id.whatsAppImageView, 10);
        sViewsWithIds.put(R.id.facebookImageView, 11);
    }

    public FragmentMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: 0 for the nested progressBar binding and 1
        // for viewModel.isLoading, the same ids onFieldChange switches on.
        super(bindingComponent, root, 2
            , (ConstraintLayout) bindings[2]
            , (ImageView) bindings[11]
            , (ImageView) bindings[8]
            , (LinearLayout) bindings[9]
            , (TextView) bindings[5]
            , (ProgressDialogBinding) bindings[1]
            , (RecyclerView) bindings[7]
            , (TextView) bindings[6]
            , (RoundedImageView) bindings[3]
            , (TextView) bindings[4]
            , (ImageView) bindings[10]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Sets this binding as the container of the included one, so rebind requests from the
        // nested binding are routed here.
        setContainedBinding(this.progressBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is flag 3, the full-invalidation bit. It lies inside the 0xe mask, so the next
            // pass recomputes visibility: 0x8 & 0xe = 0x8.
            mDirtyFlags = 0x8L;
        }
        // The nested binding keeps its own flags, so it has to be invalidated separately.
        progressBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included progress dialog also counts, even when this binding's own
        // bits are clear.
        if (progressBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 1 is the only variable this layout accepts. Any other id returns false, so the caller
        // knows nothing was stored. A value that is not a MenuVM fails the cast.
        if (1 == variableId) {
            setViewModel((MenuVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MenuVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x4 is flag 2, the viewModel bit, which falls inside the 0xe mask that
            // executeBindings tests.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the nested binding follows the same lifecycle owner.
        progressBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Any other local id returns false, which tells the library no rebind is needed.
        switch (localFieldId) {
            case 0:
                return onChangeProgressBar((ProgressDialogBinding) object, fieldId);
            case 1:
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeProgressBar(ProgressDialogBinding ProgressBar, int fieldId) {
        // Only fieldId 0, a change of the whole object, sets bit 0x1. Because 0x1 is outside the
        // 0xe mask, executeBindings then skips the visibility step and only runs the nested
        // binding.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // 0x2 is flag 1. A flip of isLoading reaches the visibility step because 0x2 & 0xe
                // is nonzero.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIsLoadingViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;
        boolean viewModelIsLoadingBoolean = false;
        BaseNetwork viewModel_ = mViewModel;

        if ((dirtyFlags & 0xeL) != 0) {


            if (viewModel_ != null) {
                // read viewModel.isLoading
                viewModelIsLoading = viewModel_.isLoading();
            }
            // Points observer slot 1 at the current ObservableBoolean, or drops it when the view
            // model or its flag is null. This way a replaced view model's flag is the one watched
            // from now on.
            updateRegistration(1, viewModelIsLoading);

            // With no view model or no flag, the value stays false, which maps to GONE.
            if (viewModelIsLoading != null) {
                // read viewModel.isLoading.boolean
                viewModelIsLoadingBoolean = viewModelIsLoading.get();
            }
            // Bits 0x20 for true and 0x10 for false record the chosen branch on the local copy
            // only; they never reach mDirtyFlags.
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModelIsLoadingBoolean) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }


            // read viewModel.isLoading.boolean ? View.VISIBLE : View.GONE
            viewModelIsLoadingViewVISIBLEViewGONE = ((viewModelIsLoadingBoolean) ? (View.VISIBLE) : (View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

            // For example, isLoading true gives VISIBLE and the dialog shows. False gives GONE,
            // which also takes the dialog out of the layout.
            this.progressBar.getRoot().setVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
        }
        // Runs on every pass, so the nested binding's pending work is applied even when only bit
        // 0x1 was set.
        executeBindingsOn(progressBar);
    }
    /* flag mapping
        flag 0 (0x1L): progressBar
        flag 1 (0x2L): viewModel.isLoading
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.isLoading.boolean ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewModel.isLoading.boolean ? View.VISIBLE : View.GONE
    flag mapping end*/
}
