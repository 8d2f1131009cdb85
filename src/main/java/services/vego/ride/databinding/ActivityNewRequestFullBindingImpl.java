/*
 * Concrete binding for the new trip request layout that shows or hides an included progress_dialog
 * according to the view model's isLoading flag. The constructor maps 14 view slots, links the
 * include's binding as a child, and calls invalidateAll so that a first pass is scheduled. A new
 * view model or a change in the observed flag sets a bit in mDirtyFlags, and either change leads
 * to a rebind. executeBindings takes and clears those bits under the lock, reads the flag again,
 * moves its listener to that flag and sets the include's visibility. It then runs the include's
 * own pending bindings.
 */
package services.vego.ride.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import services.vego.ride.R;
import services.vego.ride.viewModels.TripVM;

public class ActivityNewRequestFullBindingImpl extends ActivityNewRequestFullBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 14 slots: slot 0 is the root ConstraintLayout, slot 1 is the binding of the
        // progress_dialog include found under slot 0, and slots 2 to 13 are the id views listed
        // below.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, new String[]{"progress_dialog"}, new int[]{1}, new int[]{R.layout.progress_dialog});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ProgressBarTimer, 2);
        sViewsWithIds.put(R.id.pickupTextView, 3);
        sViewsWithIds.put(R.id.dropOffTextView, 4);
        sViewsWithIds.put(R.id.priceTextView, 5);
        sViewsWithIds.put(R.id.timeTextView, 6);
        sViewsWithIds.put(R.id.distanceTextView, 7);
        sViewsWithIds.put(R.id.passengerRoutLayout, 8);
        sViewsWithIds.put(R.id.distancePassengerTextView, 9);
        sViewsWithIds.put(R.id.durationPassengerTextView, 10);
        sViewsWithIds.put(R.id.acceptButton, 11);
        sViewsWithIds.put(R.id.lowPriceButton, 12);
        sViewsWithIds.put(R.id.rejectButton, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView01;
    @NonNull
    private final ProgressDialogBinding mboundView0;

    public ActivityNewRequestFullBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 14-element array in the slot order
        // set up in the static block; the private constructor then casts each entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityNewRequestFullBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, one slot for the observed isLoading flag. The arguments
        // follow the superclass parameter order rather than slot order, so slot 11, the accept
        // Button, comes first. Each cast must match the view's real type, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.Button) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.Button) bindings[13]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (ProgressDialogBinding) bindings[1];
        // Registering the include as contained lets this binding drive the include's passes and
        // forward the lifecycle owner to it.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared, then setRootTag stores this binding on root so that a later
        // bind on the same view returns it.
        this.mboundView01.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the include's visibility is set straight away; it is GONE
        // while no view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed: 0x4 is the catch-all bit, and any one of 0x1, 0x2 or
                // 0x4 is enough for executeBindings to recompute everything.
                mDirtyFlags = 0x4L;
        }
        // The include is invalidated as well, so a full rebind also refreshes it.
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
        // Pending work in the included binding counts as pending here, because this binding's pass
        // is what runs it.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 1, so callers can tell the variable does not belong
        // to this layout; a value that is not a TripVM makes the cast throw.
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            setViewModel((TripVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the value, raises bit 0x2 under the lock, notifies listeners of property 1 and asks
     * for a rebind. The model's isLoading flag is not read here but on the next pass.
     */
    public void setViewModel(@Nullable TripVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included progress_dialog binding observes under the same
        // lifecycle.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the isLoading flag registered in executeBindings; no other id is ever
        // registered, so any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(ObservableBoolean ViewModelIsLoading, int fieldId) {
        // fieldId 0 is the whole-object change that an ObservableBoolean reports when it is set;
        // marking bit 0x1 and returning true makes the base class schedule a rebind.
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
        synchronized(this) {
            // The flags are copied and reset under the lock, so a change that arrives during the
            // pass sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableBoolean viewModelIsLoading = null;
        int viewModelIsLoadingViewVISIBLEViewGONE = 0;
        TripVM viewModel = mViewModel;
        boolean viewModelIsLoadingBoolean = false;

        // 0x7 covers bits 0x1, 0x2 and 0x4, so a new view model, an isLoading change or
        // invalidateAll each lead here. For example, after setViewModel alone dirtyFlags is 0x2,
        // and 0x2 & 0x7 is 2, which is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
                // Registering on each pass moves the listener to the current model's flag; when
                // there is no view model null is passed, which drops the earlier registration.
                updateRegistration(0, viewModelIsLoading);

                // With no view model or no flag, the boolean stays false, which maps to View.GONE
                // below.
                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.get()
                    viewModelIsLoadingBoolean = viewModelIsLoading.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelIsLoadingBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read viewModel.isLoading.get() ? View.VISIBLE : View.GONE
                viewModelIsLoadingViewVISIBLEViewGONE = ((viewModelIsLoadingBoolean) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The visibility goes on the include's root view: true gives View.VISIBLE and false
            // gives View.GONE.
            this.mboundView0.getRoot().setVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
        }
        // The include's own pending bindings run after this binding's, in the same pass.
        executeBindingsOn(mboundView0);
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
