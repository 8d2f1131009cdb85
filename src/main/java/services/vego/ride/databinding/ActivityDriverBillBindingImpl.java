/*
 * Binds the driver bill screen to a BillVM view model. Its only data-driven effect is to show or
 * hide an included progress dialog from the view model's isLoading flag. The public constructor
 * maps the inflated tree into a 17-slot array, hands the named views to the parent binding, and
 * calls invalidateAll so the first pass runs. After that, changes travel through mDirtyFlags.
 * setViewModel and the isLoading observer set bits under the object lock. requestRebind schedules
 * executeBindings, which snapshots and clears the bits, updates the dialog's visibility, then runs
 * the included binding.
 */
package services.vego.ride.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityDriverBillBindingImpl extends ActivityDriverBillBinding  {

    /**
     * Slot 0, the root ConstraintLayout, contains one included progress_dialog layout whose
     * binding lands in slot 1. The 17 is the total slot count, also passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"progress_dialog"},
            new int[] {1},
            new int[] {services.vego.ride.R.layout.progress_dialog});
        // Maps each view that has an id to its slot in the bindings array. The private constructor
        // reads these slots back by index, so a changed number here must be changed there too.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(services.vego.ride.R.id.constraintLayout5, 2);
        sViewsWithIds.put(services.vego.ride.R.id.mainTitleTextView, 3);
        sViewsWithIds.put(services.vego.ride.R.id.textView14, 4);
        sViewsWithIds.put(services.vego.ride.R.id.totalCashTextView, 5);
        sViewsWithIds.put(services.vego.ride.R.id.netProfitTextView, 6);
        sViewsWithIds.put(services.vego.ride.R.id.timeTextView, 7);
        sViewsWithIds.put(services.vego.ride.R.id.distanceTextView, 8);
        sViewsWithIds.put(services.vego.ride.R.id.recyclerView, 9);
        sViewsWithIds.put(services.vego.ride.R.id.userRatingBar, 10);
        sViewsWithIds.put(services.vego.ride.R.id.addMessageTextView, 11);
        sViewsWithIds.put(services.vego.ride.R.id.commentEditText, 12);
        sViewsWithIds.put(services.vego.ride.R.id.closeCommentImageView, 13);
        sViewsWithIds.put(services.vego.ride.R.id.userNameTextView, 14);
        sViewsWithIds.put(services.vego.ride.R.id.userImageView, 15);
        sViewsWithIds.put(services.vego.ride.R.id.rateButton, 16);
    }
    /**
     * The root layout from slot 0, kept so its tag can be cleared after mapping.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The binding of the included progress dialog; its root view's visibility follows isLoading.
     */
    @NonNull
    private final services.vego.ride.databinding.ProgressDialogBinding mboundView01;

    public ActivityDriverBillBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills an Object array in which each view or
        // included binding sits at its assigned slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityDriverBillBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields; only field 0, viewModel.isLoading, is
        // registered. Each cast index must match sViewsWithIds, e.g. bindings[16] is rateButton.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.EditText) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Button) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.RatingBar) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (services.vego.ride.databinding.ProgressDialogBinding) bindings[1];
        // Registers the progress dialog as a child, so a rebind it requests goes through this
        // binding.
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        // Sets flag 0x4 and schedules a pass, so the dialog's visibility is set even before any
        // view model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4 alone is enough because executeBindings tests
                // against mask 0x7, which includes it.
                mDirtyFlags = 0x4L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included dialog also counts as pending for this binding.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1 is accepted; any other id returns false and changes nothing. A non-BillVM
        // value under id 1 fails the cast.
        if (1 == variableId) {
            setViewModel((services.vego.ride.viewModels.BillVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable services.vego.ride.viewModels.BillVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass read isLoading from the new object and move the observer
            // to it.
            mDirtyFlags |= 0x2L;
        }
        // Lets anything observing this binding see that its view model property changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the isLoading observable that executeBindings registers through
        // updateRegistration(0, ...).
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        // Field id 0 is what an ObservableBoolean reports when set. Returning true asks the
        // framework to schedule a rebind.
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
        // Snapshot-and-clear under the lock means a change that arrives mid-pass sets fresh bits
        // and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With no view model or no isLoading observable, loading counts as false, so the dialog
        // ends up GONE.
        java.lang.Boolean viewModelIsLoadingGet = false;
        services.vego.ride.viewModels.BillVM viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;
        int viewModelIsLoadingViewMBOUNDVIEW0ADDEDMBOUNDVIEW8MBOUNDVIEW0REMOVED = 0;

        // 0x7 covers 0x1 (isLoading changed), 0x2 (view model replaced) and 0x4 (invalidateAll).
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
                // Passing null here drops any earlier registration, so replacing the view model
                // with null stops listening to the old flag.
                updateRegistration(0, viewModelIsLoading);


                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.get()
                    viewModelIsLoadingGet = viewModelIsLoading.get();
                }
            // Bits 0x10 and 0x8 record which branch of the visibility choice was taken; nothing
            // later in this method reads them.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelIsLoadingGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read viewModel.isLoading.get() ? View.VISIBLE : View.GONE
                viewModelIsLoadingViewMBOUNDVIEW0ADDEDMBOUNDVIEW8MBOUNDVIEW0REMOVED = ((viewModelIsLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: isLoading true gives VISIBLE; false, or a null view model, gives GONE.
            this.mboundView01.getRoot().setVisibility(viewModelIsLoadingViewMBOUNDVIEW0ADDEDMBOUNDVIEW8MBOUNDVIEW0REMOVED);
        }
        // The child's own pending bindings run after this binding's, in the same pass.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isLoading
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.isLoading.get() ? View.VISIBLE : View.GONE
        flag 4 (0x10L): viewModel.isLoading.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
