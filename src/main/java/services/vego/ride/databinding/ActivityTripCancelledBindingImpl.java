/*
 * Shows or hides an included progress_dialog overlay on the activity_trip_cancelled layout
 * according to a CancelTripVM's isLoading flag. The constructor maps the view tree into a
 * three-slot array and calls invalidateAll so that the first frame gets bound. setViewModel and
 * onChangeViewModelIsLoading only set bits in mDirtyFlags and request a rebind. executeBindings
 * later consumes those bits, re-reads isLoading, moves its listener, sets the overlay's visibility
 * and then runs the included binding.
 */
package services.vego.ride.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.LifecycleOwner;

import services.vego.ride.R;
import services.vego.ride.network.BaseNetwork;
import services.vego.ride.viewModels.CancelTripVM;

public class ActivityTripCancelledBindingImpl extends ActivityTripCancelledBinding  {

    /**
     * Slot 0, the root, includes progress_dialog, and that binding lands in slot 1. The size 3
     * must equal the count passed to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(
                0, new String[] {"progress_dialog"}, new int[] {1},
                new int[] {R.layout.progress_dialog});
        // The button is mapped by id to slot 2, which the private constructor casts and hands to
        // the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.button, 2);
    }
    // views
    private final ProgressDialogBinding mboundView0;
    private final ConstraintLayout mboundView01;

    public ActivityTripCancelledBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityTripCancelledBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields, matching the single id 0 (isLoading)
        // handled in onFieldChange.
        super(bindingComponent, root, 1
                , (Button) bindings[2]
        );
        this.mboundView0 = (ProgressDialogBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (ConstraintLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the refresh-all bit. Because 0x4 & 0x7 = 4 is non-zero, the next pass
                // recomputes visibility even when nothing else changed.
                mDirtyFlags = 0x4L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is routed to setViewModel; other ids return false. A value under id 1
        // that is not a CancelTripVM fails the cast.
        if (1 == variableId) {
            setViewModel((CancelTripVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(CancelTripVM viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(ObservableBoolean viewModelIsLoading, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true; other ids report no change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing the flags under the lock means a change during this pass sets
        // fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableBoolean viewModelIsLoading = null;
        int viewModelIsLoadingVisibility = 0;
        BaseNetwork viewModel = mViewModel;
        boolean viewModelIsLoading1 = false;

        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.isLoading
                viewModelIsLoading = viewModel.isLoading();
            }
            // Moves the listener to the current isLoading object as local field 0. When there is
            // no view model, null is registered and nothing is observed.
            updateRegistration(0, viewModelIsLoading);


            if ((dirtyFlags & 0x7L) != 0) {
                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.a()
                    viewModelIsLoading1 = viewModelIsLoading.get();
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelIsLoading1) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                // the progress overlay is shown only while loading
                viewModelIsLoadingVisibility = viewModelIsLoading1 ? View.VISIBLE : View.GONE;
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: a null view model leaves the flag false, so the overlay gets GONE;
            // isLoading true gives VISIBLE.
            this.mboundView0.getRoot().setVisibility(viewModelIsLoadingVisibility);
        }
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isLoading
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.isLoading.a() ? View.VISIBLE : View.GONE (false branch)
        flag 4 (0x10L): viewModel.isLoading.a() ? View.VISIBLE : View.GONE (true branch)
    flag mapping end*/
}
