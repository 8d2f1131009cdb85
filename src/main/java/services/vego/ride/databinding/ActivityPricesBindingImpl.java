/*
 * Binds the activity_prices layout: it maps the layout's views into a slot array, wraps the
 * included progress_dialog as a nested binding, and shows or hides that include's root from the
 * view model's isLoading ObservableBoolean. A single bit mask, mDirtyFlags, guarded by
 * synchronized(this), carries pending work. The setter and the change callback set bits and
 * request a rebind. executeBindings then takes and clears the mask, re-reads isLoading, moves the
 * observer to the current flag, applies the visibility and runs the nested binding.
 */
package services.vego.ride.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import services.vego.ride.R;
import services.vego.ride.viewModels.MenuVM;

public class ActivityPricesBindingImpl extends ActivityPricesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: slot 0 is the outer ConstraintLayout, which contains the progress_dialog
        // include whose binding lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"progress_dialog"}, new int[]{1}, new int[]{R.layout.progress_dialog});
        // The other view ids map to slots 2 to 5. Each index must match the cast in the private
        // constructor, so slot 5 has to hold the RecyclerView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view6, 2);
        sViewsWithIds.put(R.id.titleTextView, 3);
        sViewsWithIds.put(R.id.backImageView, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView01;
    /**
     * Binding of the included progress dialog; its root is what executeBindings shows or hides.
     */
    @NonNull
    private final ProgressDialogBinding mboundView0;

    public ActivityPricesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree of root once and fills the six-element array by those
        // slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityPricesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot, slot 0, is declared; executeBindings uses it for isLoading.
        super(bindingComponent, root, 1
            , (ImageView) bindings[4]
            , (RecyclerView) bindings[5]
            , (TextView) bindings[3]
            , (View) bindings[2]
            );
        this.mboundView0 = (ProgressDialogBinding) bindings[1];
        // Registers the included binding as contained by this one, so its rebind requests are
        // routed through this binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (ConstraintLayout) bindings[0];
        this.mboundView01.setTag(null);
        // Tags root with this binding so a later lookup on the same view can find it; the outer
        // layout's own tag was cleared first.
        setRootTag(root);
        // Marks everything dirty so the first pass reads isLoading and sets the progress
        // visibility.
        invalidateAll();
    }

    /**
     * Overwrites the mask with 0x4, which lies inside the 0x7 test in executeBindings, invalidates
     * the included binding as well, then schedules a single rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked under the lock and the included binding is asked outside it;
        // pending work in either makes the result true.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            setViewModel((MenuVM) variable);
        }
        else {
            // Any id other than 1 returns false, meaning the variable is not part of this layout;
            // a non-MenuVM value with id 1 fails the cast.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted and leads to the progress dialog being hidden on the next pass. Bit 0x2
     * forces isLoading to be re-read from the new object.
     */
    public void setViewModel(@Nullable MenuVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner to the included binding so both observe with the same lifecycle.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the one registered by updateRegistration(0, ...) below; returning true makes
        // the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        // Only field id 0, a whole-value change as an ObservableBoolean reports on set, marks the
        // flag dirty; other ids are ignored.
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
        // Snapshot and clear happen in one locked step, so changes arriving during the pass set
        // new bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;
        int viewModelIsLoadingViewVISIBLEViewGONE = 0;
        MenuVM viewModel = mViewModel;
        boolean viewModelIsLoadingBoolean = false;

        // 0x7 covers an isLoading change (0x1), a new view model (0x2) and full invalidation
        // (0x4).
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
                // Points the slot 0 listener at the current flag, or drops it when there is none,
                // so an old view model's flag stops causing rebinds.
                updateRegistration(0, viewModelIsLoading);


                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.get()
                    viewModelIsLoadingBoolean = viewModelIsLoading.get();
                }
            // Bits 0x8 and 0x10 only record the chosen branch; nothing later here reads them.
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
        // Example: isLoading true gives View.VISIBLE; false or no view model gives View.GONE,
        // which removes the dialog from layout.
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView0.getRoot().setVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
        }
        // Runs the included binding's pending work after its visibility has been set.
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
