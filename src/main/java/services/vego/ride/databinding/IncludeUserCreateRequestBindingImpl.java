/*
 * Fills IncludeUserCreateRequestBinding's fields from an inflated include_user_create_request tree
 * and keeps a one-bit pending flag. The public constructor has mapBindings collect the root and
 * the five id views into a six-slot array, and the private constructor casts the slots into
 * fields. invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under the
 * object's lock.
 */
package services.vego.ride.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import services.vego.ride.R;

public class IncludeUserCreateRequestBindingImpl extends IncludeUserCreateRequestBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No include tags; the slots are the root plus one per id view.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here are what the private constructor reads back; for example,
        // R.id.currency takes slot 5, and bindings[5] becomes the currency field.
        sViewsWithIds.put(R.id.pickupLayout, 1);
        sViewsWithIds.put(R.id.pickupTextView, 2);
        sViewsWithIds.put(R.id.dropOffLayout, 3);
        sViewsWithIds.put(R.id.dropOffTextView, 4);
        sViewsWithIds.put(R.id.currency, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public IncludeUserCreateRequestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 covers slot 0 for the root plus slots 1 to 5, so it must change whenever an id entry
        // is added.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private IncludeUserCreateRequestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is the parent constructor's alphabetical parameter order, so the slots are
        // read as 5, 3, 4, 1, 2. The 0 means no observable fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag so setRootTag can store this binding on the root next.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a first pass, which only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Runs outside the synchronized block; when executeBindings happens is up to the base
        // class.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag is nonzero from construction until the first executeBindings pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Always reports success, even though no variable is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable field was registered to change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound; a pass only clears the pending state.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits start set, but because field initializers run after super(), the constructor's
     * invalidateAll replaces this with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
