package services.vego.ride.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import f.z.c.h_2;

import java.util.ArrayList;

import services.vego.ride.R;
import services.vego.ride.models.cars.models.ModelItem;

/**
 * Lists car models by name in one language fixed at construction.
 */
public final class CarModelAdapter extends RecyclerView.g_2<CarModelAdapter.ViewHolder> {

    private final LayoutInflater mInflater;
    private final ArrayList<ModelItem> data;
    private final Context context;
    private final String lang;
    private  ItemClickListener mClickListener;


    public CarModelAdapter( Context context, ArrayList<ModelItem> data,  String lang) {
        h_2.e(context, "context");
        h_2.e(data, "data");
        h_2.e(lang, "lang");

        this.context = context;
        this.data = data;
        this.lang = lang;
        mInflater = LayoutInflater.from(context);

    }


    public final Context getContext() {
        return context;
    }


    public final ArrayList<ModelItem> getData() {
        return data;
    }


    @Override
    public int getItemCount() {
        return data.size();
    }


    @Override
    public void onBindViewHolder(CarModelAdapter.ViewHolder holder, int position) {
        h_2.e(holder, "holder");
        ModelItem modelItem = data.get(position);
        h_2.d(modelItem, "data[position]");
        ModelItem item = modelItem;

        // Only "en" shows the English name; any other lang value shows the Arabic one.
        if (h_2.a(lang, "en")) {
            holder.getTitle().setText(item.getName().getEn());
        }
        else {
            holder.getTitle().setText(item.getName().getAr());
        }

        // Reports the position captured at bind time; a tap before setClickListener fails the
        // listener null check.
        holder.itemView.setOnClickListener( (view) -> {
            ItemClickListener listener = mClickListener;
            h_2.c(listener);
            listener.onItemClick(position);
        });
    }


    @Override
    public CarModelAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        h_2.e(parent, "parent");
        View inflate = mInflater.inflate(R.layout.row_model_car, parent, false);
        h_2.d(inflate, "view");
        return new CarModelAdapter.ViewHolder(inflate);
    }


    public final void setClickListener( ItemClickListener itemClickListener) {
        h_2.e(itemClickListener, "itemClickListener");
        mClickListener = itemClickListener;
    }


    /**
     * Clears the held list before adding, so passing that same list empties it.
     */
    public final void update(ArrayList<ModelItem> newData)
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

        private TextView title;

        public ViewHolder(View itemView) {
            super(itemView);
            h_2.e(itemView, "itemView");
            View titleView = itemView.findViewById(R.id.carModelTextView);
            h_2.d(titleView, "itemView.findViewById(R.id.carModelTextView)");
            title = (TextView) titleView;
        }

        public final TextView getTitle() {
            return title;
        }


        public final void setTitle(TextView textView) {
            h_2.e(textView, "<set-?>");
            title = textView;
        }
    }
}
