/*
 * Binds the activity_trip_map layout to a TripVM and nests four included layouts: three
 * driver-state panels inside the inner ConstraintLayout and a progress_dialog overlay on the root.
 * Its one bound expression shows the overlay while the view model's isLoading flag is true. The
 * dirty bits in mDirtyFlags cover the four included bindings, isLoading, the view model and a full
 * refresh. executeBindings recomputes visibility only when one of the last three is set, but it
 * runs all four included bindings afterwards on every pass. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each fan out to the four included bindings.
 */
package services.vego.ride.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.LifecycleOwner;

import services.vego.ride.R;
import services.vego.ride.network.BaseNetwork;
import services.vego.ride.viewModels.TripVM;

public class ActivityTripMapBindingImpl extends ActivityTripMapBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: the root (0) includes progress_dialog into slot 5, and the inner
        // ConstraintLayout (1) includes the accepted, arrived and started layouts into slots 2, 3
        // and 4. view4 sits in slot 6 via sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(
                0, new String[] {"progress_dialog"}, new int[] {5},
                new int[] {R.layout.progress_dialog});
        sIncludes.setIncludes(
                1, new String[] {"include_driver_accepted", "include_driver_arrived", "include_driver_started"},
                new int[] {2, 3, 4},
                new int[] {R.layout.include_driver_accepted, R.layout.include_driver_arrived, R.layout.include_driver_started});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view4, 6);
    }
    // views
    private final ConstraintLayout mboundView0;

    public ActivityTripMapBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityTripMapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local observable fields: ids 0–3 are the included bindings and id 4 is isLoading,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 5
                , (ConstraintLayout) bindings[1]
                , (IncludeDriverAcceptedBinding) bindings[2]
                , (IncludeDriverArrivedBinding) bindings[3]
                , (IncludeDriverStartedBinding) bindings[4]
                , (ProgressDialogBinding) bindings[5]
                , (View) bindings[6]
        );
        // Clears the tag on the inner layout left from mapping, as is done below for the root
        // layout.
        this.constraintLayout.setTag(null);
        // Makes each included binding a child of this one, so its rebind requests run through this
        // binding.
        setContainedBinding(this.includeAccepted);
        setContainedBinding(this.includeArrived);
        setContainedBinding(this.includeStarted);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.progressBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the refresh-all bit and lies inside the 0x70 mask that executeBindings
                // tests. The included bindings are invalidated separately because their state
                // lives in their own flags.
                mDirtyFlags = 0x40L;
        }
        includeAccepted.invalidateAll();
        includeArrived.invalidateAll();
        includeStarted.invalidateAll();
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
        if (includeAccepted.hasPendingBindings()) {
            return true;
        }
        if (includeArrived.hasPendingBindings()) {
            return true;
        }
        if (includeStarted.hasPendingBindings()) {
            return true;
        }
        if (progressBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((TripVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(TripVM viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwarded to each included binding so that any lifecycle-aware observers in them use the
        // same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        includeAccepted.setLifecycleOwner(lifecycleOwner);
        includeArrived.setLifecycleOwner(lifecycleOwner);
        includeStarted.setLifecycleOwner(lifecycleOwner);
        progressBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0, 1, 2 and 3 map to accepted, progressBar, started and arrived, and id 4 maps
        // to isLoading. Each handler sets its own bit (0x1, 0x2, 0x4, 0x8, 0x10) only for field id
        // 0 and returns true; an unknown local id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeAccepted((IncludeDriverAcceptedBinding) object, fieldId);
            case 1 :
                return onChangeProgressBar((ProgressDialogBinding) object, fieldId);
            case 2 :
                return onChangeIncludeStarted((IncludeDriverStartedBinding) object, fieldId);
            case 3 :
                return onChangeIncludeArrived((IncludeDriverArrivedBinding) object, fieldId);
            case 4 :
                return onChangeViewModelIsLoading((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeAccepted(IncludeDriverAcceptedBinding includeAccepted, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProgressBar(ProgressDialogBinding progressBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeStarted(IncludeDriverStartedBinding includeStarted, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeArrived(IncludeDriverArrivedBinding includeArrived, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(ObservableBoolean viewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableBoolean viewModelIsLoading = null;
        int viewModelIsLoadingVisibility = 0;
        BaseNetwork viewModel = mViewModel;
        boolean viewModelIsLoading1 = false;

        // The mask 0x70 covers isLoading (0x10), the view model (0x20) and refresh-all (0x40).
        // Example: a change reported for includeArrived leaves only 0x8, and 0x8 & 0x70 = 0, so
        // visibility is not recomputed, yet the included bindings still execute below.
        if ((dirtyFlags & 0x70L) != 0) {
            if (viewModel != null) {
                // read viewModel.isLoading
                viewModelIsLoading = viewModel.isLoading();
            }
            // Moves the isLoading listener to local id 4; with no view model, null is registered
            // and isLoading is no longer observed.
            updateRegistration(4, viewModelIsLoading);


            if ((dirtyFlags & 0x70L) != 0) {
                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.a()
                    viewModelIsLoading1 = viewModelIsLoading.get();
                }
                if((dirtyFlags & 0x70L) != 0) {
                    if(viewModelIsLoading1) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // the progress overlay is shown only while loading
                viewModelIsLoadingVisibility = viewModelIsLoading1 ? View.VISIBLE : View.GONE;
            }
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // Applies the result to the included overlay's root; for example, a null view model
            // gives GONE because the loading value stays false.
            this.progressBar.getRoot().setVisibility(viewModelIsLoadingVisibility);
        }
        // Runs every included binding on each pass, whatever bits were set, after this binding's
        // own visibility update.
        executeBindingsOn(includeAccepted);
        executeBindingsOn(includeArrived);
        executeBindingsOn(includeStarted);
        executeBindingsOn(progressBar);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeAccepted
        flag 1 (0x2L): progressBar
        flag 2 (0x4L): includeStarted
        flag 3 (0x8L): includeArrived
        flag 4 (0x10L): viewModel.isLoading
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.isLoading.a() ? View.VISIBLE : View.GONE (false branch)
        flag 8 (0x100L): viewModel.isLoading.a() ? View.VISIBLE : View.GONE (true branch)
    flag mapping end*/
}
