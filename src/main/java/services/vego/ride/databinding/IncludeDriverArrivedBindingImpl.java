/*
 * Concrete binding for include_driver_arrived with no variables or expressions, so its work is
 * view lookup only. The constructor maps the view tree into 12 slots and passes slots 1 to 11 to
 * the parent's fields. It then marks one flag dirty, and executeBindings does nothing but clear
 * it.
 */
package services.vego.ride.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import services.vego.ride.R;

public class IncludeDriverArrivedBindingImpl extends IncludeDriverArrivedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    static {
        // No included layouts, so no slot holds a nested binding.
        sIncludes = null;
        // These ids fill slots 1 to 11 and slot 0 is the root. The 12 given to mapBindings must
        // exceed the highest index used here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shadowArrived, 1);
        sViewsWithIds.put(R.id.googleMapImageView, 2);
        sViewsWithIds.put(R.id.linearLayout11, 3);
        sViewsWithIds.put(R.id.textView11, 4);
        sViewsWithIds.put(R.id.tripCodeEditText, 5);
        sViewsWithIds.put(R.id.startButton, 6);
        sViewsWithIds.put(R.id.view25, 7);
        sViewsWithIds.put(R.id.cancelTrip, 8);
        sViewsWithIds.put(R.id.userImageView, 9);
        sViewsWithIds.put(R.id.userNameTextView, 10);
        sViewsWithIds.put(R.id.phoneImageView, 11);
    }

    public IncludeDriverArrivedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private IncludeDriverArrivedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, matching the onFieldChange below that always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (com.loopeer.shadow.ShadowView) bindings[1]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the layout tag from the root view once mapping is done.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the single flag; hasPendingBindings reports true until the next
            // executeBindings clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and keeps nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resetting the flag is the entire pass; no view property is set here.
            mDirtyFlags = 0;
        }
        // batch finished
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
