/*
 * Binds the activity_trip_details layout to a HistoryVM. Its only bound expression shows or hides
 * an included progress_dialog overlay from the view model's isLoading flag, while twenty-one views
 * with ids are simply exposed as fields. The constructor maps the view tree into a 23-slot array,
 * passes the slots to the base class and calls invalidateAll. Changes to the view model or to
 * isLoading set bits in mDirtyFlags. executeBindings consumes those bits, re-reads isLoading,
 * moves its listener, updates the overlay and then runs the included binding.
 */
package services.vego.ride.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;

import services.vego.ride.R;
import services.vego.ride.network.BaseNetwork;
import services.vego.ride.viewModels.HistoryVM;

public class ActivityTripDetailsBindingImpl extends ActivityTripDetailsBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, includes progress_dialog into slot 1. 23 counts the root, the include
        // and the 21 id views in slots 2–22, and it must equal the size given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(
                0, new String[] {"progress_dialog"}, new int[] {1},
                new int[] {R.layout.progress_dialog});
        // Each id gets a fixed slot, and the private constructor reads slots by these same
        // numbers, so a change here must be mirrored there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout7, 2);
        sViewsWithIds.put(R.id.backImageView, 3);
        sViewsWithIds.put(R.id.textView13, 4);
        sViewsWithIds.put(R.id.constraintLayout19, 5);
        sViewsWithIds.put(R.id.pickupLayout, 6);
        sViewsWithIds.put(R.id.pickupTextView, 7);
        sViewsWithIds.put(R.id.dropOffLayout, 8);
        sViewsWithIds.put(R.id.dropOffTextView, 9);
        sViewsWithIds.put(R.id.totalCashTextView, 10);
        sViewsWithIds.put(R.id.timeTextView, 11);
        sViewsWithIds.put(R.id.distanceTextView, 12);
        sViewsWithIds.put(R.id.historyLayout, 13);
        sViewsWithIds.put(R.id.dateTextView, 14);
        sViewsWithIds.put(R.id.userImageView, 15);
        sViewsWithIds.put(R.id.linearLayout3, 16);
        sViewsWithIds.put(R.id.driverNameTextView, 17);
        sViewsWithIds.put(R.id.carModelTextView, 18);
        sViewsWithIds.put(R.id.statusTextView, 19);
        sViewsWithIds.put(R.id.view9, 20);
        sViewsWithIds.put(R.id.driverLayout, 21);
        sViewsWithIds.put(R.id.recyclerView, 22);
    }
    // views
    private final ProgressDialogBinding mboundView0;
    private final ConstraintLayout mboundView01;

    public ActivityTripDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityTripDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order; for example,
        // backImageView comes from slot 3 and carModelTextView from slot 18.
        super(bindingComponent, root, 1
                , (ImageView) bindings[3]
                , (TextView) bindings[18]
                , (LinearLayout) bindings[5]
                , (ConstraintLayout) bindings[2]
                , (TextView) bindings[14]
                , (TextView) bindings[12]
                , (LinearLayout) bindings[21]
                , (TextView) bindings[17]
                , (LinearLayout) bindings[8]
                , (TextView) bindings[9]
                , (ConstraintLayout) bindings[13]
                , (LinearLayout) bindings[16]
                , (LinearLayout) bindings[6]
                , (TextView) bindings[7]
                , (RecyclerView) bindings[22]
                , (TextView) bindings[19]
                , (TextView) bindings[4]
                , (TextView) bindings[11]
                , (TextView) bindings[10]
                , (RoundedImageView) bindings[15]
                , (View) bindings[20]
        );
        this.mboundView0 = (ProgressDialogBinding) bindings[1];
        // Makes the included progress binding a child, so its rebind requests run through this
        // binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (ConstraintLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the refresh-all bit, and 0x4 & 0x7 = 4 is non-zero, so the next pass
                // recomputes visibility.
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
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only variable id 1 maps to setViewModel; other ids return false, telling the caller the
        // variable is not in this layout.
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((HistoryVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(HistoryVM viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Announces property 1 and then requests a rebind. The rebind runs later, so several
        // setters before it share one pass.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(ObservableBoolean viewModelIsLoading, int fieldId) {
        // Field id 0 sets bit 0x1 and returns true so that a rebind follows; other field ids are
        // ignored.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableBoolean viewModelIsLoading = null;
        int viewModelIsLoadingVisibility = 0;
        // Read once, so the whole pass uses one view model; HistoryVM is used through its
        // BaseNetwork type to call isLoading.
        BaseNetwork viewModel = mViewModel;
        boolean viewModelIsLoading1 = false;

        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.isLoading
                viewModelIsLoading = viewModel.isLoading();
            }
            // Moves the listener to the current isLoading object at local id 0. With no view
            // model, null is registered and the old registration is dropped.
            updateRegistration(0, viewModelIsLoading);


            if ((dirtyFlags & 0x7L) != 0) {
                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.a()
                    viewModelIsLoading1 = viewModelIsLoading.get();
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelIsLoading1) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                // the progress overlay is shown only while loading
                viewModelIsLoadingVisibility = viewModelIsLoading1 ? View.VISIBLE : View.GONE;
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: after setViewModel the bits are 0x2, and 0x2 & 0x7 is non-zero, so the
            // overlay root gets VISIBLE if isLoading is true and GONE if it is false or missing.
            this.mboundView0.getRoot().setVisibility(viewModelIsLoadingVisibility);
        }
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isLoading
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.isLoading.a() ? View.VISIBLE : View.GONE (false branch)
        flag 4 (0x10L): viewModel.isLoading.a() ? View.VISIBLE : View.GONE (true branch)
    flag mapping end*/
}
