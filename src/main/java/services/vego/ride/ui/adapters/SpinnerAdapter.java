/*
 * Shows a list of SpinnerModel titles as RecyclerView rows, each inflated from row_spinner and
 * drawn in clrBlack. A tap on a row sends that row's position to the listener given at
 * construction. The list can be swapped in two ways: setData does not redraw, while update calls
 * notifyDataSetChanged so every row rebinds.
 */
package services.vego.ride.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import services.vego.ride.R;
import services.vego.ride.models.SpinnerModel;
import services.vego.ride.utils.Listener.RecyclerViewPositionListener;

public final class SpinnerAdapter extends RecyclerView.Adapter<SpinnerAdapter.ViewHolder> {
    private final Context context;
    /**
     * The list behind every row; getItemCount and onBindViewHolder read it directly, so a reported
     * position indexes this list.
     */
    private ArrayList<SpinnerModel> data;
    private final LayoutInflater mInflater;
    private final RecyclerViewPositionListener listener;

    /**
     * Only data and listener are null-checked here; a null context is not caught until the check
     * in onBindViewHolder.
     */
    public SpinnerAdapter(Context context, ArrayList<SpinnerModel> data, RecyclerViewPositionListener listener) {
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.context = context;
        this.data = data;
        this.listener = listener;
        this.mInflater = LayoutInflater.from(context);
    }

    public final Context getContext() {
        return this.context;
    }

    public final ArrayList<SpinnerModel> getData() {
        return this.data;
    }

    /**
     * Replaces the list without notifying RecyclerView, so the rows already shown stay as they are
     * until the next rebind; update is the variant that redraws.
     */
    public final void setData(ArrayList<SpinnerModel> data) {
        Intrinsics.checkNotNullParameter(data, "<set-?>");
        this.data = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Passing the parent with attachToRoot false gives the row the parent's layout params,
        // while RecyclerView does the attaching itself.
        View view = mInflater.inflate(R.layout.row_spinner, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "view");
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.getSpinnerTitle().setText(this.data.get(position).getTitle());
        // A fresh listener is set on every bind, so a recycled row reports the position it was
        // last bound to, not the one from an earlier bind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                SpinnerAdapter.onItemClicked(SpinnerAdapter.this, position, view);
            }
        });
        TextView spinnerTitle = holder.getSpinnerTitle();
        Intrinsics.checkNotNull(this.context);
        spinnerTitle.setTextColor(ContextCompat.getColor(this.context, R.color.clrBlack));
    }

    /**
     * Forwards only the position; the clicked view is not passed on.
     */
    private static final void onItemClicked(SpinnerAdapter adapter, int position, View v) {
        adapter.listener.onClickItem(position);
    }

    @Override
    public int getItemCount() {
        return this.data.size();
    }

    /**
     * Replaces the list and redraws every row; for example, passing 3 items after 5 makes
     * getItemCount return 3 and all visible rows rebind.
     */
    public final void update(ArrayList<SpinnerModel> data) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.data = data;
        notifyDataSetChanged();
    }

    public final RecyclerViewPositionListener getListener() {
        return this.listener;
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        private TextView spinnerTitle;

        public ViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            // The title view is looked up once per holder, so each bind only sets text and color.
            View findViewById = itemView.findViewById(R.id.spinnerTitleTextView);
            Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.spinnerTitleTextView)");
            this.spinnerTitle = (TextView) findViewById;
        }

        public final TextView getSpinnerTitle() {
            return this.spinnerTitle;
        }

        public final void setSpinnerTitle(TextView textView) {
            Intrinsics.checkNotNullParameter(textView, "<set-?>");
            this.spinnerTitle = textView;
        }
    }
}
