/*
 * Lists menu entries in a RecyclerView, one row_menu row per MenuItem, showing each entry's title.
 * A tap sends the tapped item's MenuEnum, not its position, to the listener set through
 * setClickListener. update replaces the whole list and redraws it.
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
import services.vego.ride.models.MenuItem;
import services.vego.ride.models.enums.MenuEnum;

public final class MenuAdapter extends RecyclerView.Adapter<MenuAdapter.ViewHolder> {
    private final Context context;
    private final LayoutInflater mInflater;
    /**
     * Kept by reference, so update() empties and refills the caller's own list.
     */
    private final ArrayList<MenuItem> data;
    private ItemClickListener mClickListener;

    public MenuAdapter(Context context, ArrayList<MenuItem> data) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(data, "data");
        this.context = context;
        this.data = data;

        mInflater = LayoutInflater.from(context);
    }

    public final Context getContext() {
        return this.context;
    }

    public final ArrayList<MenuItem> getData() {
        return this.data;
    }

    @Override
    public int getItemCount() {
        return this.data.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Final, so the click lambda below reads the item bound to this row.
        final MenuItem item = this.data.get(position);

        holder.getTitle().setText(item.getTitle());

        // The listener gets the enum of the item bound here. It must be set first, because a null
        // listener fails the not-null check and throws.
        holder.itemView.setOnClickListener(view -> {
            ItemClickListener itemClickListener = this.mClickListener;
            Intrinsics.checkNotNull(itemClickListener);
            itemClickListener.onItemClick(item.getEnum());
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = mInflater.inflate(R.layout.row_menu, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "view");
        return new ViewHolder(view);
    }

    public final void setClickListener(ItemClickListener itemClickListener) {
        Intrinsics.checkNotNullParameter(itemClickListener, "itemClickListener");
        mClickListener = itemClickListener;
    }

    /**
     * Clears and refills the backing list, then redraws every row.
     */
    public final void update(ArrayList<MenuItem> newData) {
        Intrinsics.checkNotNullParameter(newData, "newData");
        data.clear();
        data.addAll(newData);
        notifyDataSetChanged();
    }

    public interface ItemClickListener {
        void onItemClick(MenuEnum item);
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {

        private TextView title;

        public ViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            // Checked for null, so a row_menu layout without titleTextView fails when the row is
            // created.
            View titleView = itemView.findViewById(R.id.titleTextView);
            Intrinsics.checkNotNullExpressionValue(titleView, "itemView.findViewById(R.id.titleTextView)");
            this.title = (TextView) titleView;
        }

        public final TextView getTitle() {
            return this.title;
        }

        public final void setTitle(TextView textView) {
            Intrinsics.checkNotNullParameter(textView, "<set-?>");
            this.title = textView;
        }
    }
}
