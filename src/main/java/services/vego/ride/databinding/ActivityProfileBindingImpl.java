/*
 * Binds the activity_profile layout: it maps the layout's views into a 27-slot array and keeps the
 * included progress dialog as the progressBar binding. That binding's root is shown or hidden from
 * the view model's isLoading ObservableBoolean. State lives in the bit mask mDirtyFlags, guarded
 * by synchronized(this), and the flag mapping at the end names each bit. Setters and change
 * callbacks set bits and request a rebind. executeBindings takes and clears the mask, acts only
 * when one of the bits in 0xe is set, and always runs the included binding afterwards.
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

import com.makeramen.roundedimageview.RoundedImageView;

import services.vego.ride.R;
import services.vego.ride.viewModels.ProfileVM;

public class ActivityProfileBindingImpl extends ActivityProfileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 27 slots: slot 0 is the outer ConstraintLayout, which holds the progress_dialog include
        // whose binding lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(0, new String[]{"progress_dialog"}, new int[]{1}, new int[]{R.layout.progress_dialog});
        // The remaining view ids map to slots 2 to 26; each index must match the cast used for
        // that argument in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout2, 2);
        sViewsWithIds.put(R.id.userImageView, 3);
        sViewsWithIds.put(R.id.tripTitleTextView, 4);
        sViewsWithIds.put(R.id.amountTitleTextView, 5);
        sViewsWithIds.put(R.id.rateTitleTextView, 6);
        sViewsWithIds.put(R.id.rateValueTextView, 7);
        sViewsWithIds.put(R.id.amountValueTextView, 8);
        sViewsWithIds.put(R.id.tripValueTextView, 9);
        sViewsWithIds.put(R.id.textView15, 10);
        sViewsWithIds.put(R.id.userNameTextView, 11);
        sViewsWithIds.put(R.id.view7, 12);
        sViewsWithIds.put(R.id.view24, 13);
        sViewsWithIds.put(R.id.arrowBackImageView, 14);
        sViewsWithIds.put(R.id.constraintLayout18, 15);
        sViewsWithIds.put(R.id.phoneTextView, 16);
        sViewsWithIds.put(R.id.phoneTitleTextView, 17);
        sViewsWithIds.put(R.id.view13, 18);
        sViewsWithIds.put(R.id.constraintLayout19, 19);
        sViewsWithIds.put(R.id.emailTextView, 20);
        sViewsWithIds.put(R.id.emailTitleTextView, 21);
        sViewsWithIds.put(R.id.view14, 22);
        sViewsWithIds.put(R.id.constraintLayout20, 23);
        sViewsWithIds.put(R.id.addressTextView, 24);
        sViewsWithIds.put(R.id.addressTitleTextView, 25);
        sViewsWithIds.put(R.id.view15, 26);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the 27-element array by those slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observable slots: 0 routes to the progressBar handler and 1 to the view
        // model's isLoading flag. Example of the slot mapping: bindings[24] becomes
        // addressTextView and bindings[1] becomes progressBar.
        super(bindingComponent, root, 2
            , (TextView) bindings[24]
            , (TextView) bindings[25]
            , (TextView) bindings[5]
            , (TextView) bindings[8]
            , (ImageView) bindings[14]
            , (ConstraintLayout) bindings[15]
            , (ConstraintLayout) bindings[19]
            , (ConstraintLayout) bindings[2]
            , (ConstraintLayout) bindings[23]
            , (TextView) bindings[20]
            , (TextView) bindings[21]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (ProgressDialogBinding) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[10]
            , (TextView) bindings[4]
            , (TextView) bindings[9]
            , (RoundedImageView) bindings[3]
            , (TextView) bindings[11]
            , (View) bindings[18]
            , (View) bindings[22]
            , (View) bindings[26]
            , (View) bindings[13]
            , (View) bindings[12]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // progressBar is only set once the parent constructor has returned, so it is registered as
        // contained here, which routes its rebind requests through this binding.
        setContainedBinding(this.progressBar);
        // Tags root with this binding so a later lookup on the same view finds it.
        setRootTag(root);
        // Marks everything dirty so the first pass reads isLoading and sets the progress
        // visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidation bit. It lies inside the 0xe mask tested in
                // executeBindings, so the visibility is reapplied; the included binding is
                // invalidated as well.
                mDirtyFlags = 0x8L;
        }
        progressBar.invalidateAll();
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
        if (progressBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            setViewModel((ProfileVM) variable);
        }
        else {
            // Ids other than 1 return false so the caller knows the variable is not part of this
            // layout; a non-ProfileVM value with id 1 fails the cast.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 makes the next pass re-read isLoading from the new object. With null, no flag is
     * found and the progress dialog is hidden.
     */
    public void setViewModel(@Nullable ProfileVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner to the included binding so both observe with the same lifecycle.
        progressBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 goes to onChangeProgressBar and slot 1 to onChangeViewModelIsLoading; any other
        // slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeProgressBar((ProgressDialogBinding) object, fieldId);
            case 1 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1, which makes hasPendingBindings true and schedules a pass. Because 0x1 lies
     * outside the 0xe mask, that pass leaves the visibility alone and only runs the included
     * binding.
     */
    private boolean onChangeProgressBar(ProgressDialogBinding ProgressBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2 only for a whole-value change of the flag, the id an ObservableBoolean reports
     * on set; other ids are ignored.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen in one locked step, so changes that arrive during the pass set
        // fresh bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;
        int viewModelIsLoadingViewVISIBLEViewGONE = 0;
        ProfileVM viewModel = mViewModel;
        boolean viewModelIsLoadingBoolean = false;

        // 0xe combines isLoading (0x2), a new view model (0x4) and full invalidation (0x8),
        // leaving out the progressBar bit 0x1. Example: a mask of 0x1 gives 0x1 & 0xe = 0, so this
        // block is skipped.
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
                // Points the slot 1 listener at the current flag, or drops it when there is none,
                // so an old view model's flag stops triggering rebinds.
                updateRegistration(1, viewModelIsLoading);


                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.get()
                    viewModelIsLoadingBoolean = viewModelIsLoading.get();
                }
            // Bits 0x10 and 0x20 only record the chosen branch and are not read later in this
            // method.
            if((dirtyFlags & 0xeL) != 0) {
                if(viewModelIsLoadingBoolean) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read viewModel.isLoading.get() ? View.VISIBLE : View.GONE
                viewModelIsLoadingViewVISIBLEViewGONE = ((viewModelIsLoadingBoolean) ? (View.VISIBLE) : (View.GONE));
        }
        // Example: isLoading true gives View.VISIBLE; false or no view model gives View.GONE,
        // which removes the dialog from layout.
        if ((dirtyFlags & 0xeL) != 0) {

            this.progressBar.getRoot().setVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
        }
        // Runs the included binding's pending work after its root visibility has been set, and
        // does so even when the 0xe blocks were skipped.
        executeBindingsOn(progressBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): progressBar
        flag 1 (0x2L): viewModel.isLoading
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.isLoading.get() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewModel.isLoading.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
