/*
 * Binds the car registration layout and ties the loading flag of the view model to the visibility
 * of the included progress dialog. Construction maps the view tree into a 15-slot array, passes
 * the slots to the parent's fields and schedules a full rebind. setViewModel, the observed
 * isLoading value and invalidateAll each set a bit in mDirtyFlags under the instance lock.
 * executeBindings then takes and clears those bits, recomputes the visibility when a relevant bit
 * is set, and lets the included dialog binding run its own pending work.
 */
package services.vego.ride.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import services.vego.ride.BR;
import services.vego.ride.R;
import services.vego.ride.viewModels.CarRegistrationVM;

public class ActivityRegisterCarBindingImpl extends ActivityRegisterCarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, which includes progress_dialog into slot 1; that included binding
        // becomes the progressBar field.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"progress_dialog"},
            new int[] {1},
            new int[] {R.layout.progress_dialog});
        // Maps each view that has an id to its slot, 2 through 14, so mapBindings can place it in
        // the array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout11, 2);
        sViewsWithIds.put(R.id.switchRiderTextView, 3);
        sViewsWithIds.put(R.id.textView7, 4);
        sViewsWithIds.put(R.id.backArrowImageView, 5);
        sViewsWithIds.put(R.id.typeRecyclerView, 6);
        sViewsWithIds.put(R.id.carTypeTextView, 7);
        sViewsWithIds.put(R.id.carModelTextView, 8);
        sViewsWithIds.put(R.id.carColorTexView, 9);
        sViewsWithIds.put(R.id.carYearEditText, 10);
        sViewsWithIds.put(R.id.licensePlateEditText, 11);
        sViewsWithIds.put(R.id.licenseExpireTextView, 12);
        sViewsWithIds.put(R.id.signupButton, 13);
        sViewsWithIds.put(R.id.nextButton, 14);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityRegisterCarBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns 15 entries filled according to the two tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterCarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The literal 2 is the number of observed local fields, matching the two cases in
        // onFieldChange; each cast relies on the slot index matching the tables above.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[11]
            , (android.widget.Button) bindings[14]
            , (services.vego.ride.databinding.ProgressDialogBinding) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag attaches this binding to root, so later bind
        // calls on that view find this instance.
        this.mboundView0.setTag(null);
        setContainedBinding(this.progressBar);
        setRootTag(root);
        // Called last, once every field is set; it replaces the field's all-ones starting value
        // with the invalidate bit and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so only the invalidate bit 0x8 remains, which the 0xe
                // mask in executeBindings covers.
                mDirtyFlags = 0x8L;
        }
        // The included binding keeps its own dirty state, so it has to be invalidated separately.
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
        // Pending work in the included layout counts too, because executeBindings also runs it.
        if (progressBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is recognized; any other id returns false, so the caller knows
        // nothing was set.
        if (1 == variableId) {
            setViewModel((CarRegistrationVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CarRegistrationVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 marks the model as replaced, so the next pass reads isLoading from the new
            // model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        progressBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the progress dialog binding and 1 is the isLoading observable
        // registered in executeBindings; returning true makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeProgressBar((services.vego.ride.databinding.ProgressDialogBinding) object, fieldId);
            case 1 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgressBar(services.vego.ride.databinding.ProgressDialogBinding ProgressBar, int fieldId) {
        // Only a change of all properties (BR._all) is acted on; any other field id returns false
        // and triggers nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 lies outside the 0xe mask, so on its own it does not recompute the
                    // visibility.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits in one locked step, so a change that arrives during this
            // pass sets fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelIsLoadingGet = null;
        int visibility = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoading = false;
        services.vego.ride.viewModels.CarRegistrationVM viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;

        // The 0xe mask joins the bits for isLoading changed (0x2), model replaced (0x4) and full
        // invalidate (0x8).
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
                // Registers the current observable as local field 1 on each relevant pass, so
                // after a model swap the new one is watched; null leaves nothing watched.
                updateRegistration(1, viewModelIsLoading);


                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.get()
                    viewModelIsLoadingGet = viewModelIsLoading.get();
                }

                // safeUnbox turns a null Boolean into false. For example, a null model gives a
                // null observable, the get is skipped, the value is false and the dialog becomes
                // GONE.
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoading = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingGet);
            if((dirtyFlags & 0xeL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoading) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading().get()) ? View.VISIBLE : View.GONE
                visibility = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // GONE rather than INVISIBLE, so the hidden dialog takes no layout space.
            this.progressBar.getRoot().setVisibility(visibility);
        }
        executeBindingsOn(progressBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
