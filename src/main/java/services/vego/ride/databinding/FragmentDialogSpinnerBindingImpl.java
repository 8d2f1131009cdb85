/*
 * Concrete binding for fragment_dialog_spinner with no variables or observed fields. mapBindings
 * fills five slots: slot 0 is the ConstraintLayout root and slots 1 to 4 are the ids listed in the
 * static table. The private constructor hands these to the base class in the base constructor's
 * parameter order, not slot order. After construction the binding tracks only a dirty flag.
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * tests it, each under the instance lock.
 */
package services.vego.ride.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import services.vego.ride.R;

public class FragmentDialogSpinnerBindingImpl extends FragmentDialogSpinnerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots here follow table order, while the constructor's argument order differs. For
        // example, closeDialogImageView sits at slot 2 but is passed first, as bindings[2].
        sViewsWithIds.put(R.id.mainTitleTextView, 1);
        sViewsWithIds.put(R.id.closeDialogImageView, 2);
        sViewsWithIds.put(R.id.view3, 3);
        sViewsWithIds.put(R.id.spinnerRecyclerView, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentDialogSpinnerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 5 reserves slot 0 for the root plus the four listed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentDialogSpinnerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (View) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the mapping tag from the root. setRootTag then attaches this binding so it can
        // be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind. That rebind only resets the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any id and keeps nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set; any nonzero value makes hasPendingBindings return true.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
