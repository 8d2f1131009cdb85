/*
 * Shows a bill as a list of rows, each pairing a label with an amount followed by a currency. The
 * currency is read once, in the constructor, through the shared preferences helper and kept in a
 * field that every bind uses, so setCurrency affects only rows bound afterwards. RecyclerView
 * calls onCreateViewHolder to inflate a row_bill row and its ViewHolder, then onBindViewHolder to
 * fill it from the list. update swaps the list contents and redraws every row.
 */
package services.vego.ride.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import services.vego.ride.R;
import services.vego.ride.models.request.BillItem;
import services.vego.ride.utils.SharedPreferenceHelper;

public final class BillAdapter extends RecyclerView.Adapter<BillAdapter.ViewHolder> {

    private final LayoutInflater mInflater;
    /**
     * The caller's list is held by reference, not copied, so update and any outside change alter
     * the same object; getItemCount reads its current size.
     */
    private final ArrayList<BillItem> data;
    private final Context context;
    /**
     * Starts empty but is overwritten in the constructor, so binds see either the stored
     * preference or the fallback passed there.
     */
    private String currency = "";
    private SharedPreferenceHelper sharedPreferenceHelper;


    public BillAdapter( Context context, ArrayList<BillItem> data) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(data, "data");
        this.context = context;
        this.data = data;
        mInflater = LayoutInflater.from(context);
        // The helper is built from the context, and getInstance supplies the instance actually
        // kept; that is what getSharedPreferenceHelper returns.
        sharedPreferenceHelper = new SharedPreferenceHelper(context).getInstance();
        // Read only here: a later change to the stored preference is not seen until setCurrency is
        // called or a new adapter is made.
        currency = sharedPreferenceHelper.getStringData("currency", "JD");

    }


    public final Context getContext() {
        return context;
    }


    public final String getCurrency() {
        return currency;
    }


    public final ArrayList<BillItem> getData() {
        return data;
    }


    @Override
    public int getItemCount() {
        return data.size();
    }


    public final SharedPreferenceHelper getSharedPreferenceHelper() {
        return sharedPreferenceHelper;
    }

    @Override
    public void onBindViewHolder(BillAdapter.ViewHolder holder, int position) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        // RecyclerView passes a position from 0 to getItemCount() minus one, so get stays in range
        // while the list changes only through update.
        BillItem item = data.get(position);
        Intrinsics.checkExpressionValueIsNotNull(item, "data[position]");
        // The item's value and the currency are passed, in that order, as format arguments to the
        // price_with_currency string resource, which decides how they are laid out.
        holder.getValue().setText(context.getString(R.string.price_with_currency, item.getValue(), currency));
        holder.getTitle().setText(item.getLabel());

    }

    @Override
    public BillAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        // Passing parent with attachToRoot false gives the row its layout params from the
        // RecyclerView while leaving attaching to it.
        View view = mInflater.inflate(R.layout.row_bill, parent, false);
        Intrinsics.checkExpressionValueIsNotNull(view, "view");
        return new BillAdapter.ViewHolder(view);
    }


    public final void setCurrency(String currency) {
        Intrinsics.checkParameterIsNotNull(currency, "<set-?>");
        this.currency = currency;
    }


    public final void setSharedPreferenceHelper(SharedPreferenceHelper sharedPreferenceHelper) {
        Intrinsics.checkParameterIsNotNull(sharedPreferenceHelper, "<set-?>");
        this.sharedPreferenceHelper = sharedPreferenceHelper;
    }



    /**
     * Clears first, then copies, so passing this adapter's own list (getData()) as newData leaves
     * it empty. notifyDataSetChanged rebinds all visible rows, with no per-item animation.
     */
    public final void update(ArrayList<BillItem> newData)
    {
        Intrinsics.checkParameterIsNotNull(newData, "newData");
        data.clear();
        data.addAll(newData);
        notifyDataSetChanged();

    }


    /**
     * Looks up the two text views once per inflated row, so binding does not search the view tree
     * again.
     */
    public static final class ViewHolder extends RecyclerView.ViewHolder {

        private TextView title;
        private TextView value;

        public ViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkParameterIsNotNull(itemView, "itemView");
            // The casts need row_bill to declare titleTextView and valueTextView as TextViews; any
            // other view type there throws ClassCastException when the row is created.
            View titleView = itemView.findViewById(R.id.titleTextView);
            Intrinsics.checkExpressionValueIsNotNull(titleView, "itemView.findViewById(R.id.titleTextView)");
            title = (TextView) titleView;
            View valueView = itemView.findViewById(R.id.valueTextView);
            Intrinsics.checkExpressionValueIsNotNull(valueView, "itemView.findViewById(R.id.valueTextView)");
            value = (TextView) valueView;


        }

        public final TextView getTitle() {
            return title;
        }

        public final TextView getValue() {
            return value;
        }


        public final void setTitle(TextView textView) {
            Intrinsics.checkParameterIsNotNull(textView, "<set-?>");
            title = textView;
        }


        public final void setValue(TextView textView) {
            Intrinsics.checkParameterIsNotNull(textView, "<set-?>");
            value = textView;
        }
    }
}
