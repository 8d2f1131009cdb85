/*
 * Binds the location-on-map layout to a MainMapVM, showing the included progress dialog only while
 * the view model's isLoading flag is true. The constructor unpacks eleven mapped slots into the
 * base fields and starts fully dirty. setViewModel and the observable callbacks OR bits into
 * mDirtyFlags, and executeBindings snapshots and clears them, re-registers the isLoading observer
 * and sets the dialog's visibility. Invalidation, pending checks, lifecycle owner and execution
 * are passed on to the nested progressBar binding.
 */
package services.vego.ride.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class ActivityLocationOnMapBindingImpl extends services.vego.ride.databinding.ActivityLocationOnMapBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: the root at 0, the progress dialog include at 1 and the nine views with
        // ids at 2 to 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(
            0, new String[] {"progress_dialog"},
            new int[] {1}, new int[] {services.vego.ride.R.layout.progress_dialog});
        // Each view id maps to the slot the constructor casts from; changing a slot here requires
        // the matching change in the cast list.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(services.vego.ride.R.id.constraintLayout20, 2);
        sViewsWithIds.put(services.vego.ride.R.id.titleTextView, 3);
        sViewsWithIds.put(services.vego.ride.R.id.backImageView, 4);
        sViewsWithIds.put(services.vego.ride.R.id.searchEditText, 5);
        sViewsWithIds.put(services.vego.ride.R.id.mapLayout, 6);
        sViewsWithIds.put(services.vego.ride.R.id.confirmButton, 7);
        sViewsWithIds.put(services.vego.ride.R.id.recyclerView, 8);
        sViewsWithIds.put(services.vego.ride.R.id.dataLayout, 9);
        sViewsWithIds.put(services.vego.ride.R.id.markerImageView, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityLocationOnMapBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityLocationOnMapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields: slot 0 is progressBar and slot 1 is
        // viewModel.isLoading; the casts follow the superclass parameter order, not slot order.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[4]
            , (android.widget.Button) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (services.vego.ride.databinding.ProgressDialogBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes progressBar a child of this binding, so its rebinds are driven from here.
        setContainedBinding(this.progressBar);
        setRootTag(root);
        // Forces a first pass; with no view model yet, isLoading reads false and the dialog starts
        // GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 drops any other pending bits; 0x8 lies inside the 0xe mask, so
                // everything is recomputed.
                mDirtyFlags = 0x8L;
        }
        progressBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending when only the dialog binding has work left.
        if (progressBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted; any other returns false.
        if (1 == variableId) {
            setViewModel((services.vego.ride.viewModels.MainMapVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable services.vego.ride.viewModels.MainMapVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies inside the 0xe mask, so a new view model makes the next run read its
            // isLoading.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@NonNull androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        progressBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case 0 is the included dialog binding and case 1 the isLoading observable registered by
        // updateRegistration(1, ...) below.
        switch (localFieldId) {
            case 0 :
                return onChangeProgressBar((services.vego.ride.databinding.ProgressDialogBinding) object, fieldId);
            case 1 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgressBar(services.vego.ride.databinding.ProgressDialogBinding ProgressBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 lies outside the 0xe mask, so a progressBar change alone does not touch
                    // the visibility.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 lies inside the mask, so a flip of isLoading re-applies the visibility.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing together under the lock means a change made mid-run sets new bits
        // for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIsLoadingGetValueViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;
        boolean viewModelIsLoadingGetValue = false;
        services.vego.ride.viewModels.MainMapVM viewModel = mViewModel;

        // For example, a flip of isLoading alone gives 0x2 & 0xe = 0x2, so the flag is read again;
        // a progressBar change alone gives 0x1 & 0xe = 0 and skips this block.
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
                // Moves observer slot 1 to the current flag, or to null when there is no view
                // model, so a replaced view model stops triggering rebinds.
                updateRegistration(1, viewModelIsLoading);


                if (viewModelIsLoading != null) {
                    // read the value of viewModel.isLoading
                    viewModelIsLoadingGetValue = viewModelIsLoading.get();
                }
            if((dirtyFlags & 0xeL) != 0) {
                if(viewModelIsLoadingGetValue) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // viewModel.isLoading ? View.VISIBLE : View.GONE
                viewModelIsLoadingGetValueViewVISIBLEViewGONE = ((viewModelIsLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // VISIBLE while loading, otherwise GONE, on the dialog's root view.
            this.progressBar.getRoot().setVisibility(viewModelIsLoadingGetValueViewVISIBLEViewGONE);
        }




        // Runs the dialog binding's own pending work after this binding's.
        executeBindingsOn(progressBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): progressBar
        flag 1 (0x2L): viewModel.isLoading
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidate all
        flag 4 (0x10L): viewModel.isLoading is false
        flag 5 (0x20L): viewModel.isLoading is true
    flag mapping end*/
}
