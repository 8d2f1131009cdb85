package services.vego.ride.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import f.z.c.h_2;

import java.util.ArrayList;

import services.vego.ride.R;
import services.vego.ride.models.cancellation.Cancellation;

/**
 * Shows cancellation reasons as radio buttons and reports the tapped position; the selection
 * itself lives in the items, not in the buttons.
 */
public final class CancellationListAdapter extends RecyclerView.g_2<CancellationListAdapter.ViewHolder> {

    private final LayoutInflater mInflater;
    private final ArrayList<Cancellation> data;
    private final Context context;
    private  ItemClickListener mClickListener;


    public CancellationListAdapter( Context context, ArrayList<Cancellation> data) {
        h_2.e(context, "context");
        h_2.e(data, "data");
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
        h_2.e(holder, "holder");
        Cancellation cancellation = data.get(position);
        h_2.d(cancellation, "data[position]");
        Cancellation item = cancellation;
        RadioButton reason = holder.getReason();
        boolean checked;
        // A null select counts as unchecked, and it must be reset on every bind because recycled
        // rows keep the old checked state.
        if (item.getSelect() != null)  {
            Boolean select = item.getSelect();
            h_2.c(select);
            checked = select.booleanValue();
        } else {
            checked = false;
        }
        reason.setChecked(checked);

        holder.getReason().setText(item.getTitle());
        // The click passes the position captured at bind time; tapping before setClickListener
        // fails the listener null check.
        holder.itemView.setOnClickListener( (view) -> {
            ItemClickListener listener = mClickListener;
            h_2.c(listener);
            listener.onItemClick(position);
        });
    }


    @Override
    public CancellationListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        h_2.e(parent, "parent");
        View inflate = mInflater.inflate(R.layout.row_cancel, parent, false);
        h_2.d(inflate, "view");
        return new CancellationListAdapter.ViewHolder(inflate);
    }


    public final void setClickListener( ItemClickListener itemClickListener) {
        h_2.e(itemClickListener, "itemClickListener");
        mClickListener = itemClickListener;
    }


    /**
     * Clears the held list before adding, so passing that same list empties it.
     */
    public final void update(ArrayList<Cancellation> newData)
    {
        h_2.e(newData, "newData");
        data.clear();
        data.addAll(newData);
        notifyDataSetChanged();

    }


    public interface  ItemClickListener {

        void  onItemClick(int position);

    }


    public static final class ViewHolder extends RecyclerView.d0 {


        private RadioButton reason;

        public ViewHolder(View itemView) {
            super(itemView);
            h_2.e(itemView, "itemView");
            View reasonView = itemView.findViewById(R.id.reasonButton);
            h_2.d(reasonView, "itemView.findViewById(R.id.reasonButton)");
            reason = (RadioButton) reasonView;


        }


        public final RadioButton getReason() {
            return reason;
        }

        public final void setReason(RadioButton radioButton) {
            h_2.e(radioButton, "<set-?>");
            reason = radioButton;
        }
    }
}
