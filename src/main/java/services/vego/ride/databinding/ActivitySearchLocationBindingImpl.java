/*
 * Binds the location search layout and ties only the loading flag of a MainMapVM to data, using it
 * to set the visibility of the included progress dialog. The other 22 mapped views are only passed
 * to the parent's fields. Bits in mDirtyFlags collect requests from setViewModel, invalidateAll
 * and the observed flag, and executeBindings consumes them in one pass. The included dialog
 * binding is invalidated, given the lifecycle owner and executed together with this one.
 */
package services.vego.ride.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import services.vego.ride.BR;
import services.vego.ride.R;
import services.vego.ride.viewModels.MainMapVM;

public class ActivitySearchLocationBindingImpl extends ActivitySearchLocationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 24 slots: 0 for the root, 1 for the included progress_dialog and 2 to 23 for the views
        // listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(0, 
            new String[] {"progress_dialog"},
            new int[] {1},
            new int[] {R.layout.progress_dialog});
        sViewsWithIds = new android.util.SparseIntArray();
        // A view with an id that is not listed here and is not part of an include gets no slot, so
        // it cannot be reached through this binding.
        sViewsWithIds.put(R.id.dataLayout, 2);
        sViewsWithIds.put(R.id.constraintLayout10, 3);
        sViewsWithIds.put(R.id.titleTextView, 4);
        sViewsWithIds.put(R.id.doneTextView, 5);
        sViewsWithIds.put(R.id.menuImageView, 6);
        sViewsWithIds.put(R.id.shadowView, 7);
        sViewsWithIds.put(R.id.constraintLayout19, 8);
        sViewsWithIds.put(R.id.pickupView, 9);
        sViewsWithIds.put(R.id.lineView, 10);
        sViewsWithIds.put(R.id.pickupView2, 11);
        sViewsWithIds.put(R.id.pickupLayout, 12);
        sViewsWithIds.put(R.id.pickupEditText, 13);
        sViewsWithIds.put(R.id.view15, 14);
        sViewsWithIds.put(R.id.dropOffELayout, 15);
        sViewsWithIds.put(R.id.dropOffEditText, 16);
        sViewsWithIds.put(R.id.view16, 17);
        sViewsWithIds.put(R.id.recyclerView, 18);
        sViewsWithIds.put(R.id.locationOnMapLyaout, 19);
        sViewsWithIds.put(R.id.view14, 20);
        sViewsWithIds.put(R.id.imageView6, 21);
        sViewsWithIds.put(R.id.locationTextView, 22);
        sViewsWithIds.put(R.id.view18, 23);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySearchLocationBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds the view array first, because the private constructor needs it to set every final
        // field in one super call.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivitySearchLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields, matching the two cases handled in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.EditText) bindings[16]
            , (android.widget.ImageView) bindings[21]
            , (android.view.View) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.EditText) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[11]
            , (services.vego.ride.databinding.ProgressDialogBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (com.loopeer.shadow.ShadowView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[23]
            );
        // Slot 0 is the root of the layout, kept here only to clear its tag.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.progressBar);
        setRootTag(root);
        // Schedules the first bind, so the visibility is set even if no model is ever supplied;
        // with no model the dialog ends up GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts with all bits set, and this assignment narrows it to the
                // invalidate bit alone before any binding runs.
                mDirtyFlags = 0x8L;
        }
        progressBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that the writers use, so a bit set on another thread is
            // seen here.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            // The cast throws ClassCastException if an object that is not a MainMapVM is passed
            // with id 1.
            setViewModel((MainMapVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MainMapVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is inside the 0xe mask, so the next pass reads isLoading again from the new
            // model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding shares the same lifecycle owner.
        progressBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Case 0 routes changes of the included binding and case 1 changes of the
                // observable registered as local field 1; any other id is ignored.
                return onChangeProgressBar((services.vego.ride.databinding.ProgressDialogBinding) object, fieldId);
            case 1 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgressBar(services.vego.ride.databinding.ProgressDialogBinding ProgressBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        // BR._all is the id sent when every property of an observable changes, which is what an
        // ObservableBoolean reports when it is set.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x2 is inside 0xe, so toggling isLoading produces a new visibility on the
                    // next pass.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelIsLoadingGet = null;
        int visibility = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoading = false;
        // Read once into a local, so the whole pass works with the same model even if setViewModel
        // runs in the meantime.
        services.vego.ride.viewModels.MainMapVM viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;

        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
                // Called even when the model is null, which stops watching any observable from an
                // earlier model.
                updateRegistration(1, viewModelIsLoading);


                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.get()
                    viewModelIsLoadingGet = viewModelIsLoading.get();
                }

                // Example: a model whose isLoading is true gives VISIBLE; isLoading false, a null
                // flag or a null model all give false and then GONE.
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

            // Set on the root of the included layout, so the whole dialog is shown or hidden at
            // once.
            this.progressBar.getRoot().setVisibility(visibility);
        }
        // Runs on every pass, not only when 0xe bits are set, so the included layout's own pending
        // changes are applied.
        executeBindingsOn(progressBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
