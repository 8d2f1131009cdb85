/*
 * Shows notifications in a RecyclerView, one row_notifications row per Notification, with its
 * title, message and an optional image. onCreateViewHolder inflates the row, and ViewHolder finds
 * its four views once. onBindViewHolder fills them and wires three tap targets to the same
 * listener, which is set through setClickListener and receives the row position. No method here
 * replaces the data, so the rows change only through the list passed in or returned by getData().
 */
package services.vego.ride.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import services.vego.ride.R;
import services.vego.ride.models.notifications.Notification;
import services.vego.ride.utils.ImageUtil;

public final class NotificationsAdapter extends RecyclerView.Adapter<NotificationsAdapter.ViewHolder> {
    private final Context context;
    private final LayoutInflater mInflater;
    /**
     * Held by reference; the adapter reads it on every count and bind.
     */
    private final ArrayList<Notification> data;
    /**
     * Null until setClickListener runs; each of the three tap handlers checks it and throws if it
     * is still unset.
     */
    private ItemClickListener mClickListener;

    public NotificationsAdapter(Context context, ArrayList<Notification> data) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(data, "data");

        this.context = context;
        this.data = data;

        mInflater = LayoutInflater.from(context);
    }

    public final Context getContext() {
        return this.context;
    }

    public final ArrayList<Notification> getData() {
        return this.data;
    }

    @Override
    public int getItemCount() {
        return this.data.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");

        final Notification notification = this.data.get(position);
        // Title and message are set on every bind, so a recycled row takes the new text.
        holder.getTitle().setText(notification.getTitle());
        holder.getDesc().setText(notification.getMessage());
        // A non-empty value is loaded with logo_black as the placeholder; null or empty means no
        // image. Visibility is set in both branches because rows are recycled.
        if (notification.getImage() != null && notification.getImage().length() > 0) {
            holder.getImage().setVisibility(View.VISIBLE);
            ImageUtil.INSTANCE.setImage(this.context, notification.getImage(), holder.getImage(), R.drawable.logo_black);
        } else {
            holder.getImage().setVisibility(View.GONE);
        }

        // The card, the title and the image each forward the same captured position, so a tap on
        // any of them reports this row. An image hidden as GONE takes no taps, which leaves the
        // card and the title.
        holder.getCard().setOnClickListener(view -> {
            ItemClickListener itemClickListener = this.mClickListener;
            Intrinsics.checkNotNull(itemClickListener);
            itemClickListener.onItemClick(position);
        });

        holder.getTitle().setOnClickListener(view -> {
            ItemClickListener itemClickListener = this.mClickListener;
            Intrinsics.checkNotNull(itemClickListener);
            itemClickListener.onItemClick(position);
        });

        holder.getImage().setOnClickListener(view -> {
            ItemClickListener itemClickListener = this.mClickListener;
            Intrinsics.checkNotNull(itemClickListener);
            itemClickListener.onItemClick(position);
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false; RecyclerView adds the row to its parent itself.
        View view = mInflater.inflate(R.layout.row_notifications, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "view");
        return new ViewHolder(view);
    }

    public final void setClickListener(ItemClickListener itemClickListener) {
        Intrinsics.checkNotNullParameter(itemClickListener, "itemClickListener");
        mClickListener = itemClickListener;
    }

    /**
     * Gets the adapter position of the tapped notification, an index into getData().
     */
    public interface ItemClickListener {
        void onItemClick(int position);
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {

        private TextView desc;
        private RoundedImageView image;
        private TextView title;

        private LinearLayout card;

        /**
         * Finds title, message, image and card once per row; the not-null checks make a layout
         * missing any of these ids fail here.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            View titleView = itemView.findViewById(R.id.notificationTitle);
            Intrinsics.checkNotNullExpressionValue(titleView, "itemView.findViewById(R.id.notificationTitle)");
            this.title = (TextView) titleView;
            View descView = itemView.findViewById(R.id.notificationDesc);
            Intrinsics.checkNotNullExpressionValue(descView, "itemView.findViewById(R.id.notificationDesc)");
            this.desc = (TextView) descView;
            View imageView = itemView.findViewById(R.id.notificationImageView);
            Intrinsics.checkNotNullExpressionValue(imageView, "itemView.findViewById(R.id.notificationImageView)");
            this.image = (RoundedImageView) imageView;
            View cardView = itemView.findViewById(R.id.cardView);
            Intrinsics.checkNotNullExpressionValue(cardView, "itemView.findViewById(R.id.cardView)");
            this.card = (LinearLayout) cardView;
        }

        public final LinearLayout getCard() {
            return this.card;
        }

        public final TextView getDesc() {
            return this.desc;
        }

        public final RoundedImageView getImage() {
            return this.image;
        }

        public final TextView getTitle() {
            return this.title;
        }

        public final void setCard(LinearLayout linearLayout) {
            Intrinsics.checkNotNullParameter(linearLayout, "<set-?>");
            this.card = linearLayout;
        }

        public final void setDesc(TextView textView) {
            Intrinsics.checkNotNullParameter(textView, "<set-?>");
            this.desc = textView;
        }

        /**
         * Setters replace a held view and reject null; later binds write to the new view.
         */
        public final void setImage(RoundedImageView roundedImageView) {
            Intrinsics.checkNotNullParameter(roundedImageView, "<set-?>");
            this.image = roundedImageView;
        }

        public final void setTitle(TextView textView) {
            Intrinsics.checkNotNullParameter(textView, "<set-?>");
            this.title = textView;
        }
    }
}
