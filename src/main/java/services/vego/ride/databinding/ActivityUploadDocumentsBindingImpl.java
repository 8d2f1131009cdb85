/*
 * Binds the upload-documents screen's views to a DriverRegistrationVM and shows an included
 * progress dialog only while the view model's isLoading flag is true. A static table maps each
 * view id and the included layout to a slot in a 39-entry array, and the constructor hands that
 * array to the superclass. setViewModel and the change callbacks record what changed as bits in
 * mDirtyFlags and request a rebind. executeBindings later reads and clears those bits, moves the
 * isLoading observer to the current observable and applies the visibility. Every read or write of
 * the flags locks on the instance, so a change made during a pass schedules another pass.
 */
package services.vego.ride.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import services.vego.ride.R;

public class ActivityUploadDocumentsBindingImpl extends ActivityUploadDocumentsBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root layout, and the included progress_dialog layout inside it goes to
        // slot 1 as a nested binding. Slots 2 to 38 below are plain views, giving 39 slots in all.
        sIncludes = new ViewDataBinding.IncludedLayouts(39);
        sIncludes.setIncludes(0, new String[] {"progress_dialog"}, new int[] {1}, new int[] {R.layout.progress_dialog});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout11, 2);
        sViewsWithIds.put(R.id.switchRiderTextView, 3);
        sViewsWithIds.put(R.id.textView7, 4);
        sViewsWithIds.put(R.id.backArrowImageView, 5);
        sViewsWithIds.put(R.id.title1TextView, 6);
        sViewsWithIds.put(R.id.description1TextView, 7);
        sViewsWithIds.put(R.id.view13, 8);
        sViewsWithIds.put(R.id.loaderNoCriminalRecordImageView, 9);
        sViewsWithIds.put(R.id.uploadNoCriminalRecordTextView, 10);
        sViewsWithIds.put(R.id.title2TextView, 11);
        sViewsWithIds.put(R.id.description2TextView, 12);
        sViewsWithIds.put(R.id.view14, 13);
        sViewsWithIds.put(R.id.loaderLicenceFrontImageView, 14);
        sViewsWithIds.put(R.id.uploadLicenceFrontTextView, 15);
        sViewsWithIds.put(R.id.title3TextView, 16);
        sViewsWithIds.put(R.id.description3TextView, 17);
        sViewsWithIds.put(R.id.view18, 18);
        sViewsWithIds.put(R.id.loaderLicenceBackImageView, 19);
        sViewsWithIds.put(R.id.uploadLicenceBackTextView, 20);
        sViewsWithIds.put(R.id.title12TextView, 21);
        sViewsWithIds.put(R.id.view113, 22);
        sViewsWithIds.put(R.id.loaderCarLicenceFrontImageView, 23);
        sViewsWithIds.put(R.id.uploadCarLicenceFrontTextView, 24);
        sViewsWithIds.put(R.id.title21TextView, 25);
        sViewsWithIds.put(R.id.view114, 26);
        sViewsWithIds.put(R.id.loaderCarLicenceBackImageView, 27);
        sViewsWithIds.put(R.id.uploadCarLicenceBackTextView, 28);
        sViewsWithIds.put(R.id.title31TextView, 29);
        sViewsWithIds.put(R.id.view15, 30);
        sViewsWithIds.put(R.id.loaderCarFrontImageView, 31);
        sViewsWithIds.put(R.id.uploadCarFrontTextView, 32);
        sViewsWithIds.put(R.id.title4TextView, 33);
        sViewsWithIds.put(R.id.view16, 34);
        sViewsWithIds.put(R.id.loaderCarBackImageView, 35);
        sViewsWithIds.put(R.id.uploadCarBackTextView, 36);
        sViewsWithIds.put(R.id.signupButton, 37);
        sViewsWithIds.put(R.id.nextButton, 38);
    }
    // views
    private final ConstraintLayout rootLayout;

    /**
     * Bit meanings: 0x1 means the included progress binding changed, 0x2 means the isLoading
     * observable changed, 0x4 means a new view model was set, and 0x8 means a full invalidation.
     * It starts with every bit set, but the constructor's invalidateAll replaces that with 0x8.
     */
    private long mDirtyFlags = -1L;

    public ActivityUploadDocumentsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and returns the 39-entry array, indexed by the
        // slots in the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private ActivityUploadDocumentsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, which matches the two cases in
        // onFieldChange. Each view is taken from its slot, and the progress dialog binding comes
        // from slot 1.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.Button) bindings[38]
            , (services.vego.ride.databinding.ProgressDialogBinding) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[18]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared here, and setRootTag below attaches this binding to the root
        // view instead.
        this.rootLayout.setTag(null);
        // Makes this binding the parent of the included one, so a rebind that the child requests
        // is routed through this binding.
        setContainedBinding(this.progressBar);
        setRootTag(root);
        // Schedules the first full bind; the views reflect the view model only after
        // executeBindings has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites the flags instead of ORing into them. 0x8 alone falls inside the
                // 0xe mask in executeBindings, so the visibility is recomputed. The nested binding
                // is invalidated separately because it keeps its own flags.
                mDirtyFlags = 0x8L;
        }
        progressBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A bind is pending if this binding has unapplied bits, or if the included progress
            // binding has pending work of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (progressBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted, and passing an object that is not a DriverRegistrationVM
        // throws ClassCastException. Any other id returns false and changes nothing.
        if (1 == variableId) {
            setViewModel((services.vego.ride.viewModels.DriverRegistrationVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(services.vego.ride.viewModels.DriverRegistrationVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 makes the next pass read isLoading from the new view model.
            // notifyPropertyChanged(1) then tells listeners on this binding that variable 1
            // changed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included progress binding observes with the same lifecycle owner as
        // this one.
        this.progressBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Runs when an observed local field fires. A true return marks this binding for a rebind,
        // and an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeProgressBar((services.vego.ride.databinding.ProgressDialogBinding) object, fieldId);
            case 1 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgressBar(services.vego.ride.databinding.ProgressDialogBinding ProgressBar, int fieldId) {
        // Only field id 0, which the data binding library uses for a change to the whole object,
        // sets bit 0x1. Any other field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        // ObservableBoolean reports a change of value under field id 0, so a set() on isLoading
        // with a new value lands here and sets bit 0x2.
        if (fieldId == 0) {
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
            // The flags are snapshotted and cleared under the lock. A change that arrives while
            // this pass runs therefore sets fresh bits and triggers another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelIsLoadingValue = null;
        services.vego.ride.viewModels.DriverRegistrationVM viewModel = mViewModel;
        int viewModelIsLoadingViewVISIBLEViewGONE = 0;
        boolean viewModelIsLoadingGet = false;

        // The 0xe mask covers the isLoading, view-model and full-invalidation bits. A change
        // reported only by the progress binding (0x1) skips straight to executeBindingsOn.
        if ((dirtyFlags & 0xeL) != 0) {



                // With no view model, the observable stays null, the flag reads false and the
                // dialog is hidden.
                if (viewModel != null) {
                    // read ViewModel.isLoading
                    viewModelIsLoadingValue = viewModel.isLoading();
                }
                // Moves the listener for local field 1 onto the current observable and drops any
                // listener on an older one; a null value just unregisters.
                updateRegistration(1, viewModelIsLoadingValue);


                if(viewModelIsLoadingValue != null) {
                viewModelIsLoadingGet = viewModelIsLoadingValue.get();
                }




                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelIsLoadingGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read ViewModel.isLoading.get() ? View.VISIBLE : View.GONE


                viewModelIsLoadingViewVISIBLEViewGONE = ((viewModelIsLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

            // Example: isLoading.set(true) sets 0x2, the pass reads true and the progress dialog's
            // root becomes VISIBLE. set(false) makes it GONE, which also removes it from the
            // layout.
            this.progressBar.getRoot().setVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
        }
        // Runs the included progress binding's pending work after this binding's own, whether or
        // not any bit here was dirty.
        executeBindingsOn(progressBar);
    }
}
