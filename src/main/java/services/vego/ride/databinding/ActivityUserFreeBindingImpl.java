/*
 * Binds the user-free activity layout: a drawer root whose inner constraint layout carries five
 * included layouts, with the progress dialog's visibility driven by the view model's loading flag.
 * Construction maps the view tree into an 11-slot array, hands the typed entries to the parent
 * binding and marks everything dirty. Setting the view model, or a change reported by a registered
 * observable or child binding, sets a bit in mDirtyFlags and asks for a rebind. executeBindings
 * then takes and clears those bits under the lock, recomputes the progress visibility only when
 * the view model or its loading flag is involved, and always lets each of the five child bindings
 * run its own pending work.
 */
package services.vego.ride.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import services.vego.ride.BR;
import services.vego.ride.R;
import services.vego.ride.viewModels.MainMapVM;

public class ActivityUserFreeBindingImpl extends ActivityUserFreeBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 11 slots cover the root, the two inner containers, five included layouts and three
        // views found by id; setIncludes(1, ...) says the layouts included inside the view at slot
        // 1 land in slots 5, 6 and 7, and those inside slot 2 land in slots 3 and 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"finding_progress", "blocked_screen", "progress_dialog"},
            new int[] {5, 6, 7},
            new int[] {R.layout.finding_progress, R.layout.blocked_screen, R.layout.progress_dialog});
        sIncludes.setIncludes(2, 
            new String[] {"include_user_create_request", "include_user_finding"},
            new int[] {3, 4},
            new int[] {R.layout.include_user_create_request, R.layout.include_user_finding});
        // Views that have an id but no binding expression get fixed slots 8 to 10 so the
        // constructor can pick them out of the mapped array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view4, 8);
        sViewsWithIds.put(R.id.menuImageView, 9);
        sViewsWithIds.put(R.id.navigationDrawer, 10);
    }
    /**
     * Slot 1 holds the container of the finding, blocked and progress includes; it has no public
     * field, so it is kept here only to clear its tag.
     */
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ActivityUserFreeBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings fills the array before the private constructor runs, because the parent
        // constructor needs every typed view at once.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityUserFreeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of local observable fields, matching cases 0 to 5 of onFieldChange;
        // the casts fix which slot feeds each public field, so a layout change that moves a slot
        // must be mirrored here.
        super(bindingComponent, root, 6
            , (services.vego.ride.databinding.BlockedScreenBinding) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (services.vego.ride.databinding.FindingProgressBinding) bindings[5]
            , (services.vego.ride.databinding.IncludeUserCreateRequestBinding) bindings[3]
            , (services.vego.ride.databinding.IncludeUserFindingBinding) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.FrameLayout) bindings[10]
            , (services.vego.ride.databinding.ProgressDialogBinding) bindings[7]
            , (android.view.View) bindings[8]
            );
        // Registering each included binding as contained lets its changes reach this binding
        // through onFieldChange and ties it into this binding's execution.
        setContainedBinding(this.IncludeblockedScreen);
        // Clearing the tag removes the marker the layout used to find this view, so a later pass
        // does not treat it as unbound.
        this.constraintLayout.setTag(null);
        this.drawerLayout.setTag(null);
        setContainedBinding(this.findingProgress);
        setContainedBinding(this.includeCreateRequest);
        setContainedBinding(this.includeFinding);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.progressBar);
        // The root tag links the root view back to this binding, so a later bind on that view can
        // return it.
        setRootTag(root);
        // Invalidating at the end guarantees the first executeBindings computes the progress
        // visibility even if no view model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x80 is the "everything" flag; it is one of the bits in the 0xc2 mask
                // checked in executeBindings, so a full invalidate always recomputes the
                // visibility.
                mDirtyFlags = 0x80L;
        }
        // Child bindings are invalidated too, so a full refresh also rebinds every included
        // layout.
        includeCreateRequest.invalidateAll();
        includeFinding.invalidateAll();
        findingProgress.invalidateAll();
        IncludeblockedScreen.invalidateAll();
        progressBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are read under the lock; the children are asked afterwards, and the first one
        // with pending work ends the search.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeCreateRequest.hasPendingBindings()) {
            return true;
        }
        if (includeFinding.hasPendingBindings()) {
            return true;
        }
        if (findingProgress.hasPendingBindings()) {
            return true;
        }
        if (IncludeblockedScreen.hasPendingBindings()) {
            return true;
        }
        if (progressBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 1 is accepted; any other id returns false so the caller knows this
        // layout has no such variable, and a value of the wrong type fails the cast.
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
        // The field is stored before the flag is raised so a rebind that sees bit 0x40 also sees
        // the new view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Property id 1 is the same id setVariable accepts, so observers of this binding learn the
        // view model changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Each included binding gets the same lifecycle owner, or their own observers would not
        // follow this screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        includeCreateRequest.setLifecycleOwner(lifecycleOwner);
        includeFinding.setLifecycleOwner(lifecycleOwner);
        findingProgress.setLifecycleOwner(lifecycleOwner);
        IncludeblockedScreen.setLifecycleOwner(lifecycleOwner);
        progressBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids are the ones passed to updateRegistration and contained bindings: 0
        // progress dialog, 1 loading flag, 2 create request, 3 finding progress, 4 finding, 5
        // blocked screen; an unknown id returns false and requests nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeProgressBar((services.vego.ride.databinding.ProgressDialogBinding) object, fieldId);
            case 1 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeIncludeCreateRequest((services.vego.ride.databinding.IncludeUserCreateRequestBinding) object, fieldId);
            case 3 :
                return onChangeFindingProgress((services.vego.ride.databinding.FindingProgressBinding) object, fieldId);
            case 4 :
                return onChangeIncludeFinding((services.vego.ride.databinding.IncludeUserFindingBinding) object, fieldId);
            case 5 :
                return onChangeIncludeblockedScreen((services.vego.ride.databinding.BlockedScreenBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) marks this binding dirty; any other field id returns
     * false and is ignored.
     */
    private boolean onChangeProgressBar(services.vego.ride.databinding.ProgressDialogBinding ProgressBar, int fieldId) {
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
    /**
     * Setting 0x2 makes the next executeBindings re-read isLoading, because 0x2 is part of the
     * 0xc2 mask.
     */
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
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
    private boolean onChangeIncludeCreateRequest(services.vego.ride.databinding.IncludeUserCreateRequestBinding IncludeCreateRequest, int fieldId) {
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
    private boolean onChangeFindingProgress(services.vego.ride.databinding.FindingProgressBinding FindingProgress, int fieldId) {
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
    private boolean onChangeIncludeFinding(services.vego.ride.databinding.IncludeUserFindingBinding IncludeFinding, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeIncludeblockedScreen(services.vego.ride.databinding.BlockedScreenBinding IncludeblockedScreen, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means a change that arrives during this
        // pass sets new bits and triggers a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        services.vego.ride.viewModels.MainMapVM viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelIsLoadingGet = null;
        int viewModelIsLoadingViewVISIBLEViewGONE= 0;
        boolean viewModelIsLoadingJavaLangBooleanFalse = false;

        // Mask 0xc2 joins the full-invalidate bit 0x80, the view-model bit 0x40 and the
        // loading-flag bit 0x2; for example after a child change alone the flags are 0x1, 0x1 &
        // 0xc2 is 0, so visibility is left as it was.
        if ((dirtyFlags & 0xc2L) != 0) {


                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoadingGet = viewModel.isLoading();
                }
                // Registering on local field 1 makes later set calls on this ObservableBoolean
                // come back through onFieldChange case 1; it is redone on every pass so a new view
                // model's flag replaces the old one.
                updateRegistration(1, viewModelIsLoadingGet);


                if (viewModelIsLoadingGet != null) {
                    // read viewModel.isLoading.get()
                    viewModelIsLoadingJavaLangBooleanFalse = viewModelIsLoadingGet.get();
                }
            if((dirtyFlags & 0xc2L) != 0) {
                if(viewModelIsLoadingJavaLangBooleanFalse) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read viewModel.isLoading.get() ? View.VISIBLE : View.GONE
                viewModelIsLoadingViewVISIBLEViewGONE = ((viewModelIsLoadingJavaLangBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // The visibility is applied to the included dialog's root view, since the include
            // itself is a binding and not a view.
            this.progressBar.getRoot().setVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
        }
        // Children run after this binding's own work, each only doing something if it has pending
        // changes.
        executeBindingsOn(includeCreateRequest);
        executeBindingsOn(includeFinding);
        executeBindingsOn(findingProgress);
        executeBindingsOn(IncludeblockedScreen);
        executeBindingsOn(progressBar);
    }
    /**
     * All bits are set until the constructor's invalidateAll narrows them to 0x80; the mapping
     * below lists what each bit stands for.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): progressBar
        flag 1 (0x2L): viewModel.isLoading
        flag 2 (0x4L): includeCreateRequest
        flag 3 (0x8L): findingProgress
        flag 4 (0x10L): includeFinding
        flag 5 (0x20L): IncludeblockedScreen
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): viewModel.isLoading.get() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewModel.isLoading.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
