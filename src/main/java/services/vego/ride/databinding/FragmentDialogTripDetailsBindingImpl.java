/*
 * Concrete binding for fragment_dialog_trip_details with no variables or observed fields.
 * mapBindings fills twenty-two slots: slot 0 is the LinearLayout root and slots 1 to 21 are the
 * ids in the static table. The private constructor then casts those slots into the base
 * constructor's alphabetically ordered parameters. After construction only a dirty flag is
 * tracked. invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings tests it, each under the instance lock.
 */
package services.vego.ride.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import services.vego.ride.R;

public class FragmentDialogTripDetailsBindingImpl extends FragmentDialogTripDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers follow table order. Adding a view needs a new entry here, a larger slot
        // count and a cast placed at the view's alphabetical position in the constructor call.
        sViewsWithIds.put(R.id.shadowViewRequest, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.minValueTextView, 3);
        sViewsWithIds.put(R.id.maxValueTextView, 4);
        sViewsWithIds.put(R.id.seekBar, 5);
        sViewsWithIds.put(R.id.recommendedTextView, 6);
        sViewsWithIds.put(R.id.priceCurrencyTextView, 7);
        sViewsWithIds.put(R.id.selectedPriceTextView, 8);
        sViewsWithIds.put(R.id.textView18, 9);
        sViewsWithIds.put(R.id.promoEditText, 10);
        sViewsWithIds.put(R.id.textView19, 11);
        sViewsWithIds.put(R.id.savePromoTextView, 12);
        sViewsWithIds.put(R.id.promoLayout, 13);
        sViewsWithIds.put(R.id.promoTextView, 14);
        sViewsWithIds.put(R.id.textView, 15);
        sViewsWithIds.put(R.id.basePriceTextView, 16);
        sViewsWithIds.put(R.id.textView1, 17);
        sViewsWithIds.put(R.id.totalTextView, 18);
        sViewsWithIds.put(R.id.textView20, 19);
        sViewsWithIds.put(R.id.okButton, 20);
        sViewsWithIds.put(R.id.cancelButton, 21);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentDialogTripDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty-two slots hold the root at 0 plus indices 1 to 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentDialogTripDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of table order to match the base parameters. For example,
        // cancelButton is slot 21 but the second view argument, and okButton is slot 20 but the
        // fifth.
        super(bindingComponent, root, 0
            , (TextView) bindings[16]
            , (Button) bindings[21]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (Button) bindings[20]
            , (TextView) bindings[7]
            , (EditText) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (TextView) bindings[12]
            , (com.warkiz.widget.IndicatorSeekBar) bindings[5]
            , (EditText) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (TextView) bindings[15]
            , (TextView) bindings[17]
            , (TextView) bindings[9]
            , (TextView) bindings[11]
            , (TextView) bindings[19]
            , (TextView) bindings[18]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's mapping tag. setRootTag then attaches this binding for later lookup
        // from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 0x1 and requests a rebind. executeBindings only clears it, so no view
        // text or state is written.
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
            // Returns true for any id without keeping the value.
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
            // Resets the flag under the lock, so hasPendingBindings reports false afterwards until
            // the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set; invalidateAll narrows it to bit 0.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
