/*
 * Lists cancellation reasons as radio buttons and reports taps to a listener by row position. A
 * row's checked state comes only from the item's select flag, so for a choice to show, the flags
 * must be changed and update called. setClickListener has to be called before any row is tapped,
 * because the tap handler throws on a null listener. update replaces the list contents and redraws
 * all rows.
 */
package services.vego.ride.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import services.vego.ride.R;
import services.vego.ride.models.cancellation.Cancellation;

public final class CancellationListAdapter extends RecyclerView.Adapter<CancellationListAdapter.ViewHolder> {

    private final LayoutInflater mInflater;
    private final ArrayList<Cancellation> data;
    private final Context context;
    /**
     * Null until setClickListener is called. The tap handlers read it at tap time, not at bind
     * time, so a listener set later still applies to rows already shown.
     */
    private  ItemClickListener mClickListener;


    public CancellationListAdapter( Context context, ArrayList<Cancellation> data) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(data, "data");
        this.context = context;
        this.data = data;
        mInflater = LayoutInflater.from(context);

    }


    public final Context getContext() {
        return context;
    }


    public final ArrayList<Cancellation> getData() {
        return data;
    }


    @Override
    public int getItemCount() {
        return data.size();
    }


    @Override
    public void onBindViewHolder(CancellationListAdapter.ViewHolder holder, int position) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        Cancellation item = data.get(position);
        Intrinsics.checkExpressionValueIsNotNull(item, "data[position]");
        RadioButton reason = holder.getReason();
        // A null select flag counts as not chosen; items with select true, null and false bind as
        // checked, unchecked and unchecked.
        boolean checked;
        if (item.getSelect() != null)  {
            Boolean select = item.getSelect();
            Intrinsics.checkNotNull(select);
            checked = select.booleanValue();
        } else {
            checked = false;
        }
        // Set on every bind because holders are recycled; without it, a reused row would keep the
        // checked state of the item it showed before.
        reason.setChecked(checked);

        holder.getReason().setText(item.getTitle());
        // The whole row takes the tap, not only the radio button. The position captured is the one
        // this bind was given.
        holder.itemView.setOnClickListener( (view) -> {
            ItemClickListener listener = mClickListener;
            Intrinsics.checkNotNull(listener);
            listener.onItemClick(position);
        });
    }


    @Override
    public CancellationListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        View view = mInflater.inflate(R.layout.row_cancel, parent, false);
        Intrinsics.checkExpressionValueIsNotNull(view, "view");
        return new CancellationListAdapter.ViewHolder(view);
    }


    public final void setClickListener( ItemClickListener itemClickListener) {
        Intrinsics.checkParameterIsNotNull(itemClickListener, "itemClickListener");
        mClickListener = itemClickListener;
    }


    /**
     * Clears before copying, so passing getData() itself as newData empties the list.
     */
    public final void update(ArrayList<Cancellation> newData)
    {
        Intrinsics.checkParameterIsNotNull(newData, "newData");
        data.clear();
        data.addAll(newData);
        notifyDataSetChanged();

    }


    /**
     * Receives the adapter position of the tapped row, which indexes into getData().
     */
    public interface  ItemClickListener {

        void  onItemClick(int position);

    }


    public static final class ViewHolder extends RecyclerView.ViewHolder {


        private RadioButton reason;

        public ViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkParameterIsNotNull(itemView, "itemView");
            View reasonView = itemView.findViewById(R.id.reasonButton);
            Intrinsics.checkExpressionValueIsNotNull(reasonView, "itemView.findViewById(R.id.reasonButton)");
            // row_cancel must define reasonButton as a RadioButton, or this cast throws when rows
            // are created.
            reason = (RadioButton) reasonView;


        }


        public final RadioButton getReason() {
            return reason;
        }

        public final void setReason(RadioButton radioButton) {
            Intrinsics.checkParameterIsNotNull(radioButton, "<set-?>");
            reason = radioButton;
        }
    }
}
