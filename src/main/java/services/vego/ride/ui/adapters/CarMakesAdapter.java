/*
 * Shows car makes as rows with a name and a logo, and forwards row taps by position to a listener.
 * The logo is loaded through ImageUtil from the make's icon value, with car_logo_empty passed as
 * the fallback image. Rows are inflated from row_make_car in onCreateViewHolder and filled in
 * onBindViewHolder. update replaces the list in place and redraws. A listener must be set with
 * setClickListener before a row is tapped, since the tap handler throws on a null one.
 */
package services.vego.ride.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import services.vego.ride.R;
import services.vego.ride.models.cars.makes.Make;
import services.vego.ride.utils.ImageUtil;

public final class CarMakesAdapter extends RecyclerView.Adapter<CarMakesAdapter.ViewHolder> {

    private final LayoutInflater mInflater;
    /**
     * Held by reference; update edits this same list, so the caller's list changes with it.
     */
    private final ArrayList<Make> data;
    private final Context context;
    /**
     * Read when a row is tapped, and null until setClickListener is called.
     */
    private  ItemClickListener mClickListener;


    public CarMakesAdapter( Context context, ArrayList<Make> data) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(data, "data");
        this.context = context;
        this.data = data;
        mInflater = LayoutInflater.from(context);

    }


    public final Context getContext() {
        return context;
    }


    public final ArrayList<Make> getData() {
        return data;
    }


    @Override
    public int getItemCount() {
        return data.size();
    }


    @Override
    public void onBindViewHolder(CarMakesAdapter.ViewHolder holder, int position) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        Make item = data.get(position);
        Intrinsics.checkExpressionValueIsNotNull(item, "data[position]");
        holder.getTitle().setText(item.getName());
        // Called on every bind, so the logo view is asked each time to show this make's icon, with
        // car_logo_empty passed as the fallback resource.
        ImageUtil.INSTANCE.setImage(context, item.getIcon(), holder.getLogo(), R.drawable.car_logo_empty);

        // The position is captured now, and the listener receives it as an index into getData().
        holder.itemView.setOnClickListener( (view) -> {
            ItemClickListener listener = mClickListener;
            Intrinsics.checkNotNull(listener);
            listener.onItemClick(position);
        });
    }


    @Override
    public CarMakesAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        View view = mInflater.inflate(R.layout.row_make_car, parent, false);
        Intrinsics.checkExpressionValueIsNotNull(view, "view");
        return new CarMakesAdapter.ViewHolder(view);
    }


    public final void setClickListener( ItemClickListener itemClickListener) {
        Intrinsics.checkParameterIsNotNull(itemClickListener, "itemClickListener");
        mClickListener = itemClickListener;
    }


    /**
     * Clearing first means passing getData() as newData leaves the list empty.
     * notifyDataSetChanged then rebinds every visible row.
     */
    public final void update(ArrayList<Make> newData)
    {
        Intrinsics.checkParameterIsNotNull(newData, "newData");
        data.clear();
        data.addAll(newData);
        notifyDataSetChanged();

    }


    public interface  ItemClickListener {

        void  onItemClick(int position);

    }


    public static final class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView logo;
        private TextView title;

        /**
         * Finds carMakeTextView and logoImageView once per row; the casts need row_make_car to
         * declare them as a TextView and an ImageView.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkParameterIsNotNull(itemView, "itemView");
            View titleView = itemView.findViewById(R.id.carMakeTextView);
            Intrinsics.checkExpressionValueIsNotNull(titleView, "itemView.findViewById(R.id.carMakeTextView)");
            title = (TextView) titleView;
            View logoView = itemView.findViewById(R.id.logoImageView);
            Intrinsics.checkExpressionValueIsNotNull(logoView, "itemView.findViewById(R.id.logoImageView)");
            logo = (ImageView) logoView;


        }

        public final ImageView getLogo() {
            return logo;
        }

        public final TextView getTitle() {
            return title;
        }


        public final void setLogo(ImageView imageView) {
            Intrinsics.checkParameterIsNotNull(imageView, "<set-?>");
            logo = imageView;
        }


        public final void setTitle(TextView textView) {
            Intrinsics.checkParameterIsNotNull(textView, "<set-?>");
            title = textView;
        }
    }
}
