/*
 * Lists colors as rows with a name and a colored oval, and forwards row taps by position to a
 * listener. Each item's color code is prefixed with "#" and passed to ImageUtil to paint the oval;
 * if that throws, the oval's background is removed and binding carries on. Unlike the other
 * adapters here, it keeps no context, only the inflater built from it. Rows come from
 * row_circel_color, update replaces the list contents and redraws, and a listener must be set
 * before any tap.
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
import services.vego.ride.models.cars.colors.Data;
import services.vego.ride.utils.ImageUtil;

public final class CircleColorAdapter extends RecyclerView.Adapter<CircleColorAdapter.ViewHolder> {

    private final LayoutInflater mInflater;
    /**
     * The caller's list, held by reference; update clears and refills this same object.
     */
    private final ArrayList<Data> data;
    private  ItemClickListener mClickListener;


    public CircleColorAdapter( Context context, ArrayList<Data> data) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(data, "data");
        this.data = data;
        mInflater = LayoutInflater.from(context);

    }


    public final ArrayList<Data> getData() {
        return data;
    }


    @Override
    public int getItemCount() {
        return data.size();
    }


    @Override
    public void onBindViewHolder(CircleColorAdapter.ViewHolder holder, int position) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");

        // The name is set before the color, so a bad color code still leaves the row labeled.
        holder.getColorName().setText(data.get(position).getName());
        try {
            // The stored code has no "#", so one is added; a color of "3A7BD5" reaches ImageUtil
            // as "#3A7BD5".
            ImageUtil.INSTANCE.customViewOval(holder.getCircleColor(), "#" + data.get(position).getColor());
        }catch (Exception e){
            // an unparsable color code shows no shape, not the one a recycled row still has
            holder.getCircleColor().setBackground(null);
        }

        // The whole row takes the tap. The listener is read at tap time and throws if
        // setClickListener was never called.
        holder.itemView.setOnClickListener( (view) -> {
            ItemClickListener listener = mClickListener;
            Intrinsics.checkNotNull(listener);
            listener.onItemClick(position);
        });
    }


    @Override
    public CircleColorAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        View view = mInflater.inflate(R.layout.row_circel_color, parent, false);
        Intrinsics.checkExpressionValueIsNotNull(view, "view");
        return new CircleColorAdapter.ViewHolder(view);
    }


    public final void setClickListener( ItemClickListener itemClickListener) {
        Intrinsics.checkParameterIsNotNull(itemClickListener, "itemClickListener");
        mClickListener = itemClickListener;
    }


    /**
     * Clears before copying, so getData() itself must not be passed as newData.
     */
    public final void update(ArrayList<Data> newData)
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

        private View circleColor;
        private TextView colorName;

        /**
         * The parameter is the inflated row. circleColor stays a plain View since only its
         * background is set, while colorNameTextView must be a TextView for its cast to succeed.
         */
        public ViewHolder(View view) {
            super(view);
            Intrinsics.checkParameterIsNotNull(view, "itemView");
            View shapeView = view.findViewById(R.id.colorShapeView);
            Intrinsics.checkExpressionValueIsNotNull(shapeView, "itemView.findViewById(R.id.colorShapeView)");
            circleColor = shapeView;
            View nameView = view.findViewById(R.id.colorNameTextView);
            Intrinsics.checkExpressionValueIsNotNull(nameView, "itemView.findViewById(R.id.colorNameTextView)");
            colorName = (TextView) nameView;


        }

        public final View getCircleColor() {
            return circleColor;
        }

        public final TextView getColorName() {
            return colorName;
        }


        public final void setCircleColor(View view) {
            Intrinsics.checkParameterIsNotNull(view, "<set-?>");
            circleColor = view;
        }


        public final void setColorName(TextView textView) {
            Intrinsics.checkParameterIsNotNull(textView, "<set-?>");
            colorName = textView;
        }
    }
}
