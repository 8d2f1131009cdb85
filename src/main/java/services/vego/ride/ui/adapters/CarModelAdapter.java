/*
 * Lists car models by name in one of two languages and passes row taps to a listener by position.
 * The language code is fixed at construction: exactly "en" shows the English name, and every other
 * value shows the getAr name. Rows come from row_model_car, and update replaces the list contents
 * in place and redraws all rows. setClickListener must be called before rows are tapped, as the
 * tap handler throws on a null listener.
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
import services.vego.ride.models.cars.models.ModelItem;

public final class CarModelAdapter extends RecyclerView.Adapter<CarModelAdapter.ViewHolder> {

    private final LayoutInflater mInflater;
    private final ArrayList<ModelItem> data;
    private final Context context;
    /**
     * Final, so switching language needs a new adapter instance.
     */
    private final String lang;
    private  ItemClickListener mClickListener;


    public CarModelAdapter( Context context, ArrayList<ModelItem> data,  String lang) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(data, "data");
        Intrinsics.checkParameterIsNotNull(lang, "lang");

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
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        ModelItem item = data.get(position);
        Intrinsics.checkExpressionValueIsNotNull(item, "data[position]");

        // areEqual compares with equals, so the match is exact and case-sensitive. "EN" or "en-US"
        // fall to the else branch, and lang "fr" shows getAr.
        if (Intrinsics.areEqual(lang, "en")) {
            // Every item needs a non-null getName(), or binding throws here.
            holder.getTitle().setText(item.getName().getEn());
        }
        else {
            holder.getTitle().setText(item.getName().getAr());
        }

        // The listener is read when the row is tapped and gets the position this bind was given.
        holder.itemView.setOnClickListener( (view) -> {
            ItemClickListener listener = mClickListener;
            Intrinsics.checkNotNull(listener);
            listener.onItemClick(position);
        });
    }


    @Override
    public CarModelAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        View view = mInflater.inflate(R.layout.row_model_car, parent, false);
        Intrinsics.checkExpressionValueIsNotNull(view, "view");
        return new CarModelAdapter.ViewHolder(view);
    }


    public final void setClickListener( ItemClickListener itemClickListener) {
        Intrinsics.checkParameterIsNotNull(itemClickListener, "itemClickListener");
        mClickListener = itemClickListener;
    }


    /**
     * Copies newData into the held list after clearing it, so the adapter's own list must not be
     * passed in.
     */
    public final void update(ArrayList<ModelItem> newData)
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

        private TextView title;

        /**
         * row_model_car must contain carModelTextView as a TextView for this cast to succeed.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkParameterIsNotNull(itemView, "itemView");
            View titleView = itemView.findViewById(R.id.carModelTextView);
            Intrinsics.checkExpressionValueIsNotNull(titleView, "itemView.findViewById(R.id.carModelTextView)");
            title = (TextView) titleView;
        }

        public final TextView getTitle() {
            return title;
        }


        public final void setTitle(TextView textView) {
            Intrinsics.checkParameterIsNotNull(textView, "<set-?>");
            title = textView;
        }
    }
}
