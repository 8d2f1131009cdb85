/*
 * Binds the driver registration layout to a DriverRegistrationVM, showing the included progress
 * dialog only while the view model's isLoading flag is true. The constructor maps all 31 view
 * slots once through mapBindings, passes the typed views to the superclass and marks everything
 * dirty. Setters and observable callbacks then OR bits into mDirtyFlags, and executeBindings takes
 * and clears those bits under the lock before it sets the dialog's visibility. Invalidation,
 * pending-binding checks, lifecycle owner and execution are all passed on to the nested progress
 * dialog binding.
 */
package services.vego.ride.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class ActivityDriverRegistrationBindingImpl extends services.vego.ride.databinding.ActivityDriverRegistrationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 31 slots are the root at 0, the included progress dialog at 1 and the views with ids
        // at 2 to 30; the include is declared on slot 0, its parent, and stored in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(31);
        sIncludes.setIncludes(
            0, new String[] {"progress_dialog"},
            new int[] {1}, new int[] {services.vego.ride.R.layout.progress_dialog});
        // Maps each view id to its slot in the bindings array; the constructor casts by these same
        // slot numbers, so a change here must be matched in the cast list.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(services.vego.ride.R.id.constraintLayout11, 2);
        sViewsWithIds.put(services.vego.ride.R.id.switchRiderTextView, 3);
        sViewsWithIds.put(services.vego.ride.R.id.textView7, 4);
        sViewsWithIds.put(services.vego.ride.R.id.scrollView2, 5);
        sViewsWithIds.put(services.vego.ride.R.id.driverImageView, 6);
        sViewsWithIds.put(services.vego.ride.R.id.uploadPhotoTextView, 7);
        sViewsWithIds.put(services.vego.ride.R.id.loadingImageView, 8);
        sViewsWithIds.put(services.vego.ride.R.id.uploadedTitleTextView, 9);
        sViewsWithIds.put(services.vego.ride.R.id.nameEditText, 10);
        sViewsWithIds.put(services.vego.ride.R.id.nameTextView, 11);
        sViewsWithIds.put(services.vego.ride.R.id.view13, 12);
        sViewsWithIds.put(services.vego.ride.R.id.phoneNumberTextView, 13);
        sViewsWithIds.put(services.vego.ride.R.id.textView, 14);
        sViewsWithIds.put(services.vego.ride.R.id.view11, 15);
        sViewsWithIds.put(services.vego.ride.R.id.textViewGender, 16);
        sViewsWithIds.put(services.vego.ride.R.id.radioGroup, 17);
        sViewsWithIds.put(services.vego.ride.R.id.maleRadioButton, 18);
        sViewsWithIds.put(services.vego.ride.R.id.femaleRadioButton, 19);
        sViewsWithIds.put(services.vego.ride.R.id.view17, 20);
        sViewsWithIds.put(services.vego.ride.R.id.homeAddressEditText, 21);
        sViewsWithIds.put(services.vego.ride.R.id.textView2, 22);
        sViewsWithIds.put(services.vego.ride.R.id.view14, 23);
        sViewsWithIds.put(services.vego.ride.R.id.referralEditText, 24);
        sViewsWithIds.put(services.vego.ride.R.id.textView3, 25);
        sViewsWithIds.put(services.vego.ride.R.id.view15, 26);
        sViewsWithIds.put(services.vego.ride.R.id.agreeCheckbox, 27);
        sViewsWithIds.put(services.vego.ride.R.id.termsConditionTextView, 28);
        sViewsWithIds.put(services.vego.ride.R.id.signupButton, 29);
        sViewsWithIds.put(services.vego.ride.R.id.registerButton, 30);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityDriverRegistrationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills an array of 31 entries, which the private
        // constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ActivityDriverRegistrationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields: slot 0 is progressBar and slot 1 is
        // viewModel.isLoading, matching the cases in onFieldChange; the casts follow the
        // superclass parameter order, not slot order.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[6]
            , (android.widget.RadioButton) bindings[19]
            , (android.widget.EditText) bindings[21]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RadioButton) bindings[18]
            , (android.widget.EditText) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (services.vego.ride.databinding.ProgressDialogBinding) bindings[1]
            , (android.widget.RadioGroup) bindings[17]
            , (android.widget.EditText) bindings[24]
            , (android.widget.Button) bindings[30]
            , (android.widget.ScrollView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[20]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root layout's tag before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        // Makes progressBar a child of this binding, so its rebinds are driven from this one.
        setContainedBinding(this.progressBar);
        setRootTag(root);
        // Starting with the invalidate-all bit makes the first executeBindings set the visibility
        // even before a view model is set; with no view model, isLoading reads false and the
        // dialog becomes GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: any pending bits are replaced by invalidate-all (0x8),
                // which lies inside the 0xe mask that executeBindings tests.
                mDirtyFlags = 0x8L;
        }
        progressBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts as all ones, so this is true before the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Still reports pending work when only the included dialog has changes to apply.
        if (progressBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable handled; any other id returns false, so the caller knows it
        // was not consumed.
        if (1 == variableId) {
            setViewModel((services.vego.ride.viewModels.DriverRegistrationVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable services.vego.ride.viewModels.DriverRegistrationVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 records a new view model; it lies inside the 0xe mask, so the next run
            // re-reads isLoading and re-registers its observer.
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
        switch (localFieldId) {
            case 0 :
                return onChangeProgressBar((services.vego.ride.databinding.ProgressDialogBinding) object, fieldId);
            case 1 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgressBar(services.vego.ride.databinding.ProgressDialogBinding ProgressBar, int fieldId) {
        // Only fieldId 0, a change of the whole object, is acted on; any other id returns false
        // and sets no bit.
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 lies outside the 0xe mask, so a change in progressBar alone keeps
                    // hasPendingBindings true but does not recompute the visibility.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 lies inside the 0xe mask, so flipping isLoading shows or hides the
                    // dialog on the next run.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the same lock means a change arriving during the run sets
        // fresh bits for another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIsLoadingGetValueViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;
        boolean viewModelIsLoadingGetValue = false;
        services.vego.ride.viewModels.DriverRegistrationVM viewModel = mViewModel;

        // 0xe is isLoading (0x2), viewModel (0x4) and invalidate all (0x8); for example, only
        // setViewModel gives 0x4 & 0xe = 0x4, so the value is recomputed.
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
                // Points slot 1 at the current ObservableBoolean, or at null when there is none,
                // so after a view model swap only the new flag can trigger rebinds.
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

            // The same mask as the computation above, so the visibility is applied only when it
            // was just recomputed.
            this.progressBar.getRoot().setVisibility(viewModelIsLoadingGetValueViewVISIBLEViewGONE);
        }




        // Runs the included dialog's pending bindings after this binding's own.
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
