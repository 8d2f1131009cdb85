/*
 * Connects the driver main screen to a MainDriverVM, and its only data-driven effect is to show
 * the included progress dialog while isLoading is true. It owns two included bindings, the
 * progress dialog and the blocked screen. It forwards invalidation, the lifecycle owner,
 * pending-binding checks and rebinds to both. State lives in mDirtyFlags, which setViewModel,
 * invalidateAll and three field observers update under the object lock. executeBindings snapshots
 * and clears it, applies the visibility change if a relevant bit is set, then runs both children.
 */
package services.vego.ride.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityDriverMainBindingImpl extends ActivityDriverMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 19 slots include two includes. Slot 1, an inner ConstraintLayout, holds the progress
        // dialog at slot 4. Slot 2, dataLayout, holds the blocked screen at slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(1, 
            new String[] {"progress_dialog"},
            new int[] {4},
            new int[] {services.vego.ride.R.layout.progress_dialog});
        sIncludes.setIncludes(2, 
            new String[] {"blocked_screen"},
            new int[] {3},
            new int[] {services.vego.ride.R.layout.blocked_screen});
        // Slots 5 to 18 go to views with ids; slot 0 is the root DrawerLayout, which needs no
        // entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(services.vego.ride.R.id.constraintLayout8, 5);
        sViewsWithIds.put(services.vego.ride.R.id.toggleStatusTextView, 6);
        sViewsWithIds.put(services.vego.ride.R.id.switchLayout, 7);
        sViewsWithIds.put(services.vego.ride.R.id.driverStatusConnectionSwitch, 8);
        sViewsWithIds.put(services.vego.ride.R.id.statisticsLayout, 9);
        sViewsWithIds.put(services.vego.ride.R.id.totalTextView, 10);
        sViewsWithIds.put(services.vego.ride.R.id.feesTextView, 11);
        sViewsWithIds.put(services.vego.ride.R.id.rateTextView, 12);
        sViewsWithIds.put(services.vego.ride.R.id.offlineLayout, 13);
        sViewsWithIds.put(services.vego.ride.R.id.imageView, 14);
        sViewsWithIds.put(services.vego.ride.R.id.waitTripLayout, 15);
        sViewsWithIds.put(services.vego.ride.R.id.requestRecyclerView, 16);
        sViewsWithIds.put(services.vego.ride.R.id.menuImageView, 17);
        sViewsWithIds.put(services.vego.ride.R.id.navigationDrawer, 18);
    }
    /**
     * The inner container from slot 1, which has no id; it is held only so its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ActivityDriverMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityDriverMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 local fields are 0 for progressBar, 1 for viewModel.isLoading and 2 for the
        // blocked screen, matching onFieldChange. The cast order must match the base constructor's
        // parameter order.
        super(bindingComponent, root, 3
            , (services.vego.ride.databinding.BlockedScreenBinding) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (androidx.appcompat.widget.SwitchCompat) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[13]
            , (services.vego.ride.databinding.ProgressDialogBinding) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[15]
            );
        // Makes the blocked screen a child, so its rebinds route through this binding.
        setContainedBinding(this.IncludeblockedScreen);
        this.dataLayout.setTag(null);
        this.drawerLayout.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.progressBar);
        setRootTag(root);
        // Flags 0x10 so the first pass computes the dialog visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 falls inside the executeBindings mask 0x1a, so invalidation alone forces
                // the visibility step.
                mDirtyFlags = 0x10L;
        }
        IncludeblockedScreen.invalidateAll();
        // Both children are invalidated so their own bound values refresh too.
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
        // Pending work in either child counts as pending for this binding.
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
        boolean variableSet = true;
        // Only id 1 is accepted; any other id returns false. A non-MainDriverVM value under id 1
        // fails the cast.
        if (1 == variableId) {
            setViewModel((services.vego.ride.viewModels.MainDriverVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable services.vego.ride.viewModels.MainDriverVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in mask 0x1a, so the next pass re-reads isLoading from the new view model and
            // re-registers field 1.
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding that its view model property changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        IncludeblockedScreen.setLifecycleOwner(lifecycleOwner);
        progressBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch keys are the local field ids passed to updateRegistration; executeBindings
        // registers id 1.
        switch (localFieldId) {
            case 0 :
                return onChangeProgressBar((services.vego.ride.databinding.ProgressDialogBinding) object, fieldId);
            case 1 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeIncludeblockedScreen((services.vego.ride.databinding.BlockedScreenBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1, which lies outside mask 0x1a. The scheduled pass therefore skips the
     * visibility step but still runs the children.
     */
    private boolean onChangeProgressBar(services.vego.ride.databinding.ProgressDialogBinding ProgressBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field id 0 is what an ObservableBoolean reports when set. Bit 0x2 is inside the mask, so the
     * dialog visibility is recomputed.
     */
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4, like 0x1, lies outside mask 0x1a and only leads to the children being rerun.
     */
    private boolean onChangeIncludeblockedScreen(services.vego.ride.databinding.BlockedScreenBinding IncludeblockedScreen, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot-and-clear under the lock keeps changes that arrive during the pass for a later
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults to not loading, so a missing view model or flag hides the dialog.
        java.lang.Boolean viewModelIsLoadingGet = false;
        services.vego.ride.viewModels.MainDriverVM viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;
        int viewModelIsLoadingViewMBOUNDVIEW1ADDEDMBOUNDVIEW16MBOUNDVIEW1REMOVED = 0;

        // 0x1a combines 0x2 (isLoading changed), 0x8 (view model replaced) and 0x10
        // (invalidateAll).
        if ((dirtyFlags & 0x1aL) != 0) {



                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
                // Registering null drops any earlier observer on slot 1, so an old view model's
                // flag is no longer watched.
                updateRegistration(1, viewModelIsLoading);


                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.get()
                    viewModelIsLoadingGet = viewModelIsLoading.get();
                }
            // Bits 0x40 and 0x20 record the chosen branch; nothing later in this method reads
            // them.
            if((dirtyFlags & 0x1aL) != 0) {
                if(viewModelIsLoadingGet) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read viewModel.isLoading.get() ? View.VISIBLE : View.GONE
                viewModelIsLoadingViewMBOUNDVIEW1ADDEDMBOUNDVIEW16MBOUNDVIEW1REMOVED = ((viewModelIsLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Example: after setViewModel with isLoading true, flag 0x8 matches the mask and the
            // dialog becomes VISIBLE; when isLoading later turns false, bit 0x2 hides it again
            // with GONE.
            this.progressBar.getRoot().setVisibility(viewModelIsLoadingViewMBOUNDVIEW1ADDEDMBOUNDVIEW16MBOUNDVIEW1REMOVED);
        }
        // Children run after this binding's own updates, the blocked screen before the progress
        // dialog.
        executeBindingsOn(IncludeblockedScreen);
        executeBindingsOn(progressBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): progressBar
        flag 1 (0x2L): viewModel.isLoading
        flag 2 (0x4L): IncludeblockedScreen
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.isLoading.get() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewModel.isLoading.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
