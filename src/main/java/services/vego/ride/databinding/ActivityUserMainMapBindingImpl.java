/*
 * Binds the user main-map layout: a root constraint layout holding the progress dialog include and
 * an inner container with the started and accepted includes. The constructor maps views into a
 * 7-slot array, passes them to the parent, clears marker tags and marks all bindings dirty.
 * setViewModel and changes reported by the loading observable or the three child bindings set bits
 * in mDirtyFlags; executeBindings takes and clears them under the lock, updates the progress
 * dialog's visibility when the view model or loading flag is involved, then lets each child
 * binding run.
 */
package services.vego.ride.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import services.vego.ride.BR;
import services.vego.ride.R;
import services.vego.ride.viewModels.MainMapVM;

public class ActivityUserMainMapBindingImpl extends ActivityUserMainMapBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: root at 0, inner container at 1, started and accepted includes at 2 and 3
        // (inside slot 1), progress dialog at 4 (inside the root), and the two id-only views at 5
        // and 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"progress_dialog"},
            new int[] {4},
            new int[] {R.layout.progress_dialog});
        sIncludes.setIncludes(1, 
            new String[] {"include_user_started", "include_user_accepted"},
            new int[] {2, 3},
            new int[] {R.layout.include_user_started, R.layout.include_user_accepted});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view4, 5);
        sViewsWithIds.put(R.id.cancelLayout, 6);
    }
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityUserMainMapBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The array must be complete before the private constructor runs, because the parent
        // constructor takes every typed view in one call.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityUserMainMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local observable fields match cases 0 to 3 of onFieldChange; each cast ties a
        // public field to a fixed slot.
        super(bindingComponent, root, 4
            , (com.loopeer.shadow.ShadowView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (services.vego.ride.databinding.IncludeUserAcceptedBinding) bindings[3]
            , (services.vego.ride.databinding.IncludeUserStartedBinding) bindings[2]
            , (services.vego.ride.databinding.ProgressDialogBinding) bindings[4]
            , (android.view.View) bindings[5]
            );
        this.constraintLayout.setTag(null);
        // Contained bindings report their changes through onFieldChange and are run by
        // executeBindingsOn below.
        setContainedBinding(this.includeAccepted);
        setContainedBinding(this.includeStarted);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root view has no public field, so it is kept only to clear its tag so it is not
        // treated as unbound later.
        this.mboundView0.setTag(null);
        setContainedBinding(this.progressBar);
        setRootTag(root);
        // Ensures the first pass sets the progress visibility even when no view model is supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is the full-refresh bit and lies inside the 0x38 mask, so invalidateAll
                // always reaches the visibility update.
                mDirtyFlags = 0x20L;
        }
        includeStarted.invalidateAll();
        includeAccepted.invalidateAll();
        progressBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own dirty bits are checked under the lock before asking the children, and any child with
        // pending work is enough to answer true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeStarted.hasPendingBindings()) {
            return true;
        }
        if (includeAccepted.hasPendingBindings()) {
            return true;
        }
        if (progressBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 1 is the view-model variable; for any other id the call changes nothing and returns
        // false.
        boolean variableSet = true;
        // 1 is the binding id of the viewModel variable
        if (1 == variableId) {
            setViewModel((MainMapVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MainMapVM ViewModel) {
        // The model is stored before bit 0x10 is raised, so the next pass reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passing the owner to each include keeps their lifecycle-aware observers in step with
        // this screen.
        super.setLifecycleOwner(lifecycleOwner);
        includeStarted.setLifecycleOwner(lifecycleOwner);
        includeAccepted.setLifecycleOwner(lifecycleOwner);
        progressBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids: 0 accepted include, 1 progress dialog, 2 started include, 3 loading flag;
        // unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeAccepted((services.vego.ride.databinding.IncludeUserAcceptedBinding) object, fieldId);
            case 1 :
                return onChangeProgressBar((services.vego.ride.databinding.ProgressDialogBinding) object, fieldId);
            case 2 :
                return onChangeIncludeStarted((services.vego.ride.databinding.IncludeUserStartedBinding) object, fieldId);
            case 3 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeAccepted(services.vego.ride.databinding.IncludeUserAcceptedBinding IncludeAccepted, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeProgressBar(services.vego.ride.databinding.ProgressDialogBinding ProgressBar, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeIncludeStarted(services.vego.ride.databinding.IncludeUserStartedBinding IncludeStarted, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x8 belongs to the 0x38 mask, so a change of the loading flag makes the next pass
     * re-read it.
     */
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshotting and zeroing the flags under the lock lets changes during this pass schedule
        // another one instead of being dropped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        services.vego.ride.viewModels.MainMapVM viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelIsLoadingGet = null;
        int viewModelIsLoadingViewVISIBLEViewGONE= 0;
        boolean viewModelIsLoadingJavaLangBooleanFalse = false;

        // Mask 0x38 joins bits 0x20 (full refresh), 0x10 (view model) and 0x8 (loading flag); for
        // example after setViewModel the flags hold 0x10, 0x10 & 0x38 is nonzero, so isLoading is
        // read again.
        if ((dirtyFlags & 0x38L) != 0) {


                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoadingGet = viewModel.isLoading();
                }
                // Re-registering on local field 3 each pass swaps the listener to the current
                // model's flag, so its later changes arrive at onFieldChange case 3.
                updateRegistration(3, viewModelIsLoadingGet);


                if (viewModelIsLoadingGet != null) {
                    // read viewModel.isLoading.get()
                    viewModelIsLoadingJavaLangBooleanFalse = viewModelIsLoadingGet.get();
                }
            if((dirtyFlags & 0x38L) != 0) {
                if(viewModelIsLoadingJavaLangBooleanFalse) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read viewModel.isLoading.get() ? View.VISIBLE : View.GONE
                viewModelIsLoadingViewVISIBLEViewGONE = ((viewModelIsLoadingJavaLangBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.progressBar.getRoot().setVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
        }
        // Child bindings run after the parent's own update, each doing work only if it is dirty.
        executeBindingsOn(includeStarted);
        executeBindingsOn(includeAccepted);
        executeBindingsOn(progressBar);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x20.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeAccepted
        flag 1 (0x2L): progressBar
        flag 2 (0x4L): includeStarted
        flag 3 (0x8L): viewModel.isLoading
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.isLoading.get() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.isLoading.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
