/*
 * Shows car types as tiles with an image and a name, marking selected items with a yellow
 * background and the rest with a gray one. Selection lives in each item's selected flag, which
 * only a bind reads. Taps on the car image go to the listener by position; the caller flips the
 * flags and then calls update, which redraws without touching the list. The list field can be
 * replaced through setData, which does not redraw by itself. A listener must be set before any
 * image is tapped.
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
import services.vego.ride.models.carTypes.Type;
import services.vego.ride.utils.ImageUtil;

public final class CarTypeAdapter extends RecyclerView.Adapter<CarTypeAdapter.ViewHolder> {

    private final LayoutInflater mInflater;
    /**
     * Not final because setData swaps the whole list; getItemCount and binds read whichever list
     * is current.
     */
    private ArrayList<Type> data;
    private final Context context;
    private  ItemClickListener mClickListener;


    public CarTypeAdapter( Context context, ArrayList<Type> data) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(data, "data");
        this.context = context;
        this.data = data;
        mInflater = LayoutInflater.from(context);

    }


    public final Context getContext() {
        return context;
    }


    public final ArrayList<Type> getData() {
        return data;
    }



    @Override
    public int getItemCount() {
        return data.size();
    }


    @Override
    public void onBindViewHolder(CarTypeAdapter.ViewHolder holder, int position) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        Type item = data.get(position);
        Intrinsics.checkExpressionValueIsNotNull(item, "data[position]");

        // Both branches set a background, so a recycled tile never keeps the highlight of the item
        // it showed earlier; items with selected false, true and false bind as gray, yellow and
        // gray.
        if (item.getSelected()) {
            holder.getView().setBackgroundResource(R.drawable.curve_10_fill_yellow_bg);
        }
        else {
            holder.getView().setBackgroundResource(R.drawable.curved_10_gray);
        }

        // car_type1 is passed to ImageUtil as the fallback image for this type's img value.
        ImageUtil.INSTANCE.setImage(context, item.getImg(), holder.getCarImage(), R.drawable.car_type1);
        holder.getCarTitle().setText(item.getName());

        // Only the image takes taps, not the whole row or the title. The position captured is the
        // one from this bind.
        holder.getCarImage().setOnClickListener( (view) -> {
            ItemClickListener listener = mClickListener;
            Intrinsics.checkNotNull(listener);
            listener.onItemClick(position);

        });
    }


    @Override
    public CarTypeAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        View view = mInflater.inflate(R.layout.row_car_type, parent, false);
        Intrinsics.checkExpressionValueIsNotNull(view, "view");
        return new CarTypeAdapter.ViewHolder(view);
    }


    public final void setClickListener( ItemClickListener itemClickListener) {
        Intrinsics.checkParameterIsNotNull(itemClickListener, "itemClickListener");
        mClickListener = itemClickListener;
    }



    /**
     * Replaces the reference without calling notifyDataSetChanged, so the list on screen changes
     * only after update or another refresh.
     */
    public final void setData( ArrayList<Type> data) {
        Intrinsics.checkParameterIsNotNull(data, "<set-?>");
        this.data = data;
    }

    // Only refreshes the list; newData itself is not copied into data.
    public final void update(ArrayList<Type> newData)
    {
        Intrinsics.checkParameterIsNotNull(newData, "newData");

        // Every visible tile is rebound from the current list, so flag changes made on getData()
        // items before this call are what shows.
        notifyDataSetChanged();

    }


    public interface  ItemClickListener {

        void  onItemClick(int position);

    }


    public static final class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView carImage;
        private TextView carTitle;
        private View view;

        /**
         * Looks up the image, the title and view8 once per row; the selection background is
         * painted on view8, not on the row's root view.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkParameterIsNotNull(itemView, "itemView");
            View imageView = itemView.findViewById(R.id.carImageView);
            Intrinsics.checkExpressionValueIsNotNull(imageView, "itemView.findViewById(R.id.carImageView)");
            carImage = (ImageView) imageView;
            View titleView = itemView.findViewById(R.id.carTypeTextView);
            Intrinsics.checkExpressionValueIsNotNull(titleView, "itemView.findViewById(R.id.carTypeTextView)");
            carTitle = (TextView) titleView;
            View backgroundView = itemView.findViewById(R.id.view8);
            Intrinsics.checkExpressionValueIsNotNull(backgroundView, "itemView.findViewById(R.id.view8)");
            view = backgroundView;


        }

        public final ImageView getCarImage() {
            return carImage;
        }

        public final TextView getCarTitle() {
            return carTitle;
        }

        public final View getView() {
            return view;
        }


        public final void setCarImage(ImageView imageView) {
            Intrinsics.checkParameterIsNotNull(imageView, "<set-?>");
            carImage = imageView;
        }


        public final void setCarTitle(TextView textView) {
            Intrinsics.checkParameterIsNotNull(textView, "<set-?>");
            carTitle = textView;
        }


        public final void setView(View view) {
            Intrinsics.checkParameterIsNotNull(view, "<set-?>");
            this.view = view;
        }
    }
}
