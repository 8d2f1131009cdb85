/*
 * Concrete binding that only locates the views of its layout and binds no expressions. The
 * constructor maps 17 slots, the root ConstraintLayout at 0 and sixteen id views at 1 to 16, casts
 * them into the superclass constructor, tags the root and schedules one pass. mDirtyFlags has a
 * single bit, and executeBindings just clears it, so a pass changes no view.
 */
package services.vego.ride.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import services.vego.ride.R;

public class IncludeDriverStartedBindingImpl extends IncludeDriverStartedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No include tags; the slots are the root plus one per id view.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shadowStarted, 1);
        sViewsWithIds.put(R.id.constraintLayout21, 2);
        sViewsWithIds.put(R.id.tripStartedTitleTextView, 3);
        sViewsWithIds.put(R.id.googleMapImageView, 4);
        sViewsWithIds.put(R.id.view20, 5);
        sViewsWithIds.put(R.id.constraintLayout20, 6);
        sViewsWithIds.put(R.id.pickupFindingLayout, 7);
        sViewsWithIds.put(R.id.pickupStartTextView, 8);
        sViewsWithIds.put(R.id.dropOffFindingLayout, 9);
        sViewsWithIds.put(R.id.dropOffStartTextView, 10);
        sViewsWithIds.put(R.id.yourPriceTitleTextView, 11);
        sViewsWithIds.put(R.id.yourPriceValueTextView, 12);
        sViewsWithIds.put(R.id.distanceTitleTextView, 13);
        sViewsWithIds.put(R.id.distanceValueTextView, 14);
        sViewsWithIds.put(R.id.timeDurationTextView, 15);
        sViewsWithIds.put(R.id.endButton, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public IncludeDriverStartedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: the root plus the sixteen ids mapped in the static block; the count has to
        // cover the highest index, 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private IncludeDriverStartedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so nothing is observed. The casts follow the superclass parameter
        // order rather than slot order: slot 6 comes first as a LinearLayout, and slot 1 is a
        // com.loopeer.shadow.ShadowView. If a view in the layout changes type, its cast throws.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.Button) bindings[16]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.loopeer.shadow.ShadowView) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on root, so a later bind
        // on the same view finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules a pass that only clears the flag, since there is nothing to bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit; setting it just marks a pass as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction until the first pass clears the flag, and again after each
     * invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Neither argument is read, and nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Always reports success, even though no variable is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is ever registered, so there is never a change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound; a pass only clears the pending state.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
