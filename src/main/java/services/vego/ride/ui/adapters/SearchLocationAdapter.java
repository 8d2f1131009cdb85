/*
 * Shows place suggestions in a RecyclerView, one row_search_location row per Place, with the
 * place's description as its text. A tap sends the row position to the listener from
 * setClickListener, and update swaps the whole list of places and redraws it.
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
import services.vego.ride.models.placesAutoComplete.Place;

public final class SearchLocationAdapter extends RecyclerView.Adapter<SearchLocationAdapter.ViewHolder> {
    private final Context context;
    private final LayoutInflater mInflater;
    /**
     * The caller's list, kept by reference; update() empties and refills it.
     */
    private final ArrayList<Place> data;
    private ItemClickListener mClickListener;

    public SearchLocationAdapter(Context context, ArrayList<Place> data) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(data, "data");

        this.context = context;
        this.data = data;

        mInflater = LayoutInflater.from(context);
    }

    public final Context getContext() {
        return this.context;
    }

    public final ArrayList<Place> getData() {
        return this.data;
    }

    @Override
    public int getItemCount() {
        return this.data.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Place place = this.data.get(position);
        // Only the description of the place is shown.
        holder.getTitle().setText(place.getDescription());

        // Reports the position captured at bind time, an index into getData(). The listener must
        // be set first, or the not-null check throws.
        holder.itemView.setOnClickListener(view -> {
            ItemClickListener itemClickListener = this.mClickListener;
            Intrinsics.checkNotNull(itemClickListener);
            itemClickListener.onItemClick(position);
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = mInflater.inflate(R.layout.row_search_location, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "view");
        return new ViewHolder(view);
    }

    public final void setClickListener(ItemClickListener itemClickListener) {
        Intrinsics.checkNotNullParameter(itemClickListener, "itemClickListener");
        mClickListener = itemClickListener;
    }

    /**
     * Clears the list, then copies places in, so afterwards it holds exactly those entries in
     * their order; every row is then redrawn.
     */
    public final void update(ArrayList<Place> places) {
        Intrinsics.checkNotNullParameter(places, "places");
        data.clear();
        data.addAll(places);
        notifyDataSetChanged();
    }

    public interface ItemClickListener {
        void onItemClick(int position);
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        private TextView title;

        public ViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            // The view with id locationTextView is held as the row's title.
            View titleView = itemView.findViewById(R.id.locationTextView);
            Intrinsics.checkNotNullExpressionValue(titleView, "itemView.findViewById(R.id.locationTextView)");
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
