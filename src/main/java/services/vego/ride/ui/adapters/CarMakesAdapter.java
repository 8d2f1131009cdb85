package services.vego.ride.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import f.z.c.h_2;

import java.util.ArrayList;

import services.vego.ride.R;
import services.vego.ride.models.cars.makes.Make;
import services.vego.ride.utils.ImageUtil;

/**
 * Lists car makes with name and logo; the caller's list is held, not copied, so update() changes
 * it too.
 */
public final class CarMakesAdapter extends RecyclerView.g_2<CarMakesAdapter.ViewHolder> {

    private final LayoutInflater mInflater;
    private final ArrayList<Make> data;
    private final Context context;
    private  ItemClickListener mClickListener;


    public CarMakesAdapter( Context context, ArrayList<Make> data) {
        h_2.e(context, "context");
        h_2.e(data, "data");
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
        h_2.e(holder, "holder");
        Make make = data.get(position);
        h_2.d(make, "data[position]");
        Make item = make;
        holder.getTitle().setText(item.getName());
        // The empty logo drawable is passed as the fallback for the make's icon.
        ImageUtil.INSTANCE.setImage(context, item.getIcon(), holder.getLogo(), R.drawable.car_logo_empty);

        // Reports the position captured at bind time; a tap before setClickListener fails the null
        // check on the listener.
        holder.itemView.setOnClickListener( (view) -> {
            ItemClickListener listener = mClickListener;
            h_2.c(listener);
            listener.onItemClick(position);
        });
    }


    @Override
    public CarMakesAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        h_2.e(parent, "parent");
        View inflate = mInflater.inflate(R.layout.row_make_car, parent, false);
        h_2.d(inflate, "view");
        return new CarMakesAdapter.ViewHolder(inflate);
    }


    public final void setClickListener( ItemClickListener itemClickListener) {
        h_2.e(itemClickListener, "itemClickListener");
        mClickListener = itemClickListener;
    }


    /**
     * Clears the held list before adding, so passing that same list empties it and shows no rows.
     */
    public final void update(ArrayList<Make> newData)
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

        private ImageView logo;
        private TextView title;

        public ViewHolder(View itemView) {
            super(itemView);
            h_2.e(itemView, "itemView");
            View titleView = itemView.findViewById(R.id.carMakeTextView);
            h_2.d(titleView, "itemView.findViewById(R.id.carMakeTextView)");
            title = (TextView) titleView;
            View logoView = itemView.findViewById(R.id.logoImageView);
            h_2.d(logoView, "itemView.findViewById(R.id.logoImageView)");
            logo = (ImageView) logoView;


        }

        public final ImageView getLogo() {
            return logo;
        }

        public final TextView getTitle() {
            return title;
        }


        public final void setLogo(ImageView imageView) {
            h_2.e(imageView, "<set-?>");
            logo = imageView;
        }


        public final void setTitle(TextView textView) {
            h_2.e(textView, "<set-?>");
            title = textView;
        }
    }
}
