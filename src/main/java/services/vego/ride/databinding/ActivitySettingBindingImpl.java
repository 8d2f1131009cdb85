/*
 * Binds the settings screen to a SettingVM, showing the included progress-dialog layout while
 * isLoading is true and hiding it otherwise. The constructor maps ten view slots, passes them to
 * the parent's fields, links the include as a contained binding and marks everything dirty.
 * setViewModel and isLoading callbacks set bits in mDirtyFlags under the lock and request a
 * rebind. executeBindings takes those bits, recomputes visibility and then runs the include's
 * bindings. The include is kept in a private field, and its changes are not tracked as a local
 * observable.
 */
package services.vego.ride.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import services.vego.ride.R;
import services.vego.ride.viewModels.SettingVM;

public class ActivitySettingBindingImpl extends ActivitySettingBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots: the root at 0, the progress_dialog include at 1, and the eight id-only views
        // at 2 through 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(
            0, new String[] {"progress_dialog"},
            new int[] {1},
            new int[] {R.layout.progress_dialog});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout13, 2);
        sViewsWithIds.put(R.id.backImageView, 3);
        sViewsWithIds.put(R.id.textView13, 4);
        sViewsWithIds.put(R.id.languageTextView, 5);
        sViewsWithIds.put(R.id.aboutTextView, 6);
        sViewsWithIds.put(R.id.termsTextView, 7);
        sViewsWithIds.put(R.id.policyTextView, 8);
        sViewsWithIds.put(R.id.logoutButton, 9);
    }
    // views
    private final ProgressDialogBinding mboundView0;
    /**
     * mboundView0 above holds the included progress-dialog binding, not a view; this field is the
     * root layout taken from slot 0.
     */
    private final ConstraintLayout mboundView01;

    public ActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindingData) {
        // The 1 is the count of local observables: only isLoading, registered at index 0.
        super(bindingComponent, root, 1
            , (TextView) bindingData[6]
            , (ImageView) bindingData[3]
            , (ConstraintLayout) bindingData[2]
            , (TextView) bindingData[5]
            , (Button) bindingData[9]
            , (TextView) bindingData[8]
            , (TextView) bindingData[7]
            , (TextView) bindingData[4]
            );
        this.mboundView0 = (ProgressDialogBinding) bindingData[1];
        // Makes this binding the container of the include.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (ConstraintLayout) bindingData[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies inside the 0x7 mask, so the next pass recomputes visibility; the
                // include is invalidated as well.
                mDirtyFlags = 0x4L;
        }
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
        // Pending work in the include counts because executeBindings runs it last.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0, the isLoading observable, is the only one tracked; any other id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding keeps the include's lifecycle-aware observation tied to the same owner.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 1 is the viewModel variable; other ids return false.
        if (1 == variableId) {
            setViewModel((SettingVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(SettingVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step keeps changes that arrive during
            // this pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingViewModel = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoading = false;
        SettingVM viewModel = mViewModel;

        // Mask 0x7 covers all three input bits. Example: setViewModel with isLoading false sets
        // 0x2 and gives View.GONE; a later isLoading.set(true) sets 0x1 and gives View.VISIBLE.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
                // Registers the current observable as local field 0, which is the case
                // onFieldChange handles.
                updateRegistration(0, viewModelIsLoading);


                // read the current value of viewModel.isLoading, false when absent
                if (viewModelIsLoading != null) {
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoading = viewModelIsLoading.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoading) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // viewModel.isLoading ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingViewModel = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoading) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView0.getRoot().setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingViewModel);
        }
        // Runs the include's own pending bindings after its root's visibility is set.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isLoading
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
        flag 3 (0x8L): viewModel.isLoading is false
        flag 4 (0x10L): viewModel.isLoading is true
    flag mapping end*/
}
