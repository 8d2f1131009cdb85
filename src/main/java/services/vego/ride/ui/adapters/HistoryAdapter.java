/*
 * Shows a list of past trips in a RecyclerView, one row_history row per NewRequestModel in the
 * list given to the constructor. onCreateViewHolder inflates a row, and ViewHolder finds its nine
 * child views once. onBindViewHolder then fills them from the trip at that position: the trip
 * status sets the status text and colour, and the mode string decides whose name and picture
 * appear. Taps go as row positions to the listener given through setClickListener, and update
 * swaps in a new set of trips.
 */
package services.vego.ride.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import services.vego.ride.R;
import services.vego.ride.models.request.Car;
import services.vego.ride.models.request.NewRequestModel;
import services.vego.ride.utils.ImageUtil;

public final class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.ViewHolder> {

    private final Context context;
    private final LayoutInflater mInflater;
    /**
     * Kept by reference, not copied, so update() clears and refills the caller's own list, and
     * getData() returns this same live list.
     */
    private final ArrayList<NewRequestModel> data;
    /**
     * Null until setClickListener runs; a row tapped before then fails the not-null check in the
     * click handler and throws.
     */
    private ItemClickListener mClickListener;
    /**
     * Compared as an exact string in onBindViewHolder. Only "Driver" gives the driver view, which
     * shows the rider and hides the car line. Any other value shows the car and the driver.
     */
    private final String mode;

    public HistoryAdapter(Context context, ArrayList<NewRequestModel> data, String mode) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(mode, "mode");

        this.context = context;
        this.data = data;
        this.mode = mode;

        mInflater = LayoutInflater.from(context);
    }

    public final Context getContext() {
        return this.context;
    }

    public final ArrayList<NewRequestModel> getData() {
        return this.data;
    }

    @Override
    public int getItemCount() {
        // The row count follows the backing list, so it changes when update() or a caller edits
        // that list.
        return this.data.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");

        final NewRequestModel model = this.data.get(position);
        // Only the status string "tripEnded" counts as complete, with green text and the price in
        // the profits view. Every other status, null included, shows as cancelled in red with the
        // profits view gone, so a recycled row does not keep an old price visible.
        if (Intrinsics.areEqual(model.getStatus(), "tripEnded")) {
            holder.getStatus().setText(this.context.getString(R.string.complete));
            holder.getStatus().setTextColor(ContextCompat.getColor(this.context, R.color.tripXGreen));
            holder.getProfits().setVisibility(View.VISIBLE);
            holder.getProfits().setText(model.getPrice());
        } else {
            holder.getStatus().setText(this.context.getString(R.string.cancelled));
            holder.getStatus().setTextColor(ContextCompat.getColor(this.context, R.color.tripXRed));
            holder.getProfits().setVisibility(View.GONE);
        }

        // Any exception from reading or setting the acceptance time is swallowed, so the rest of
        // the row still binds.
        try {
            holder.getDate().setText(model.getAccepted_at());
        } catch (Exception ignored) {
        }

        boolean isDriver = Intrinsics.areEqual(this.mode, "Driver");
        if (isDriver) {
            // A driver sees the rider's name and picture
            holder.getCarModel().setVisibility(View.GONE);
            // A trip with no user sets null text, which clears the name.
            holder.getDriverName().setText(model.getUser() == null ? null : model.getUser().getName());
            // Exceptions from loading the picture are swallowed, so the addresses and click
            // handler below are still set.
            try {
                if (model.getUser() != null && model.getUser().getAvatar() != null) {
                    ImageUtil.INSTANCE.setImage(this.context, model.getUser().getAvatar().getUrl(), holder.getUserImage(), R.drawable.placeholder_profile_male);
                } else {
                    // No picture: the placeholder, not the one a recycled row still shows.
                    ImageUtil.INSTANCE.setImage(this.context, null, holder.getUserImage(), R.drawable.placeholder_profile_male);
                }
            } catch (Exception ignored) {
            }
        } else {
            // Shown in this mode only; the driver branch hides it.
            holder.getCarModel().setVisibility(View.VISIBLE);
            try {
                Car car = model.getCar();
                String makeName = car != null && car.getMake() != null ? car.getMake().getName() : null;
                String modelName = car != null && car.getModel() != null ? car.getModel().getName() : null;
                // Builds "make - model - year". For make Kia, model Rio and year 2018 the text is
                // "Kia - Rio - 2018". A missing car, make or model puts the word null in its slot
                // through string concatenation.
                holder.getCarModel().setText(makeName + " - " + modelName + " - " + (car == null ? null : car.getYear()));
            } catch (Exception ignored) {
            }
            try {
                // Shows the driver's name; a trip with no driver clears the text.
                holder.getDriverName().setText(model.getDriver() == null ? null : model.getDriver().getName());
            } catch (Exception ignored) {
            }
            try {
                if (model.getDriver() != null && model.getDriver().getAvatar() != null) {
                    ImageUtil.INSTANCE.setImage(this.context, model.getDriver().getAvatar().getUrl(), holder.getUserImage(), R.drawable.placeholder_profile_male);
                } else {
                    // No picture: the placeholder, not the one a recycled row still shows.
                    ImageUtil.INSTANCE.setImage(this.context, null, holder.getUserImage(), R.drawable.placeholder_profile_male);
                }
            } catch (Exception ignored) {
            }
        }
        // Unlike the fields above, these two setters are not inside try blocks.
        holder.getPickup().setText(model.getPickup_address());
        holder.getDropOff().setText(model.getDrop_off_address());

        // The lambda captures the position passed to this bind, and the listener receives that
        // index. setClickListener must have been called first, or the not-null check throws.
        holder.itemView.setOnClickListener(view -> {
            ItemClickListener itemClickListener = this.mClickListener;
            Intrinsics.checkNotNull(itemClickListener);
            itemClickListener.onItemClick(position);
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView adds the row itself; passing parent still
        // lets the row's layout params be resolved.
        View view = mInflater.inflate(R.layout.row_history, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "view");
        return new ViewHolder(view);
    }

    public final void setClickListener(ItemClickListener itemClickListener) {
        Intrinsics.checkNotNullParameter(itemClickListener, "itemClickListener");
        mClickListener = itemClickListener;
    }

    /**
     * Replaces every trip with newData and then redraws all rows, since notifyDataSetChanged marks
     * the whole list as changed.
     */
    public final void update(ArrayList<NewRequestModel> newData) {
        Intrinsics.checkNotNullParameter(newData, "newData");
        data.clear();
        data.addAll(newData);
        notifyDataSetChanged();
    }

    /**
     * Receives the adapter position of a tapped row.
     */
    public interface ItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Holds the row's child views, found once per inflated row, so binding does no lookups.
     */
    public static final class ViewHolder extends RecyclerView.ViewHolder {
        private TextView carModel;
        private TextView date;
        private TextView dropOff;
        private TextView driverName;

        private ConstraintLayout layout;
        private TextView pickup;

        private TextView profits;
        private TextView status;

        private RoundedImageView userImage;

        public ViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");

            // Each lookup is checked for null, so a row_history layout missing any of these ids
            // fails here with an exception, not at bind time.
            View layoutView = itemView.findViewById(R.id.historyLayout);
            Intrinsics.checkNotNullExpressionValue(layoutView, "itemView.findViewById(R.id.historyLayout)");
            this.layout = (ConstraintLayout) layoutView;

            View userImageView = itemView.findViewById(R.id.userImageView);
            Intrinsics.checkNotNullExpressionValue(userImageView, "itemView.findViewById(R.id.userImageView)");
            this.userImage = (RoundedImageView) userImageView;

            View dateView = itemView.findViewById(R.id.dateTextView);
            Intrinsics.checkNotNullExpressionValue(dateView, "itemView.findViewById(R.id.dateTextView)");
            this.date = (TextView) dateView;

            View driverNameView = itemView.findViewById(R.id.driverNameTextView);
            Intrinsics.checkNotNullExpressionValue(driverNameView, "itemView.findViewById(R.id.driverNameTextView)");
            this.driverName = (TextView) driverNameView;

            View carModelView = itemView.findViewById(R.id.carModelTextView);
            Intrinsics.checkNotNullExpressionValue(carModelView, "itemView.findViewById(R.id.carModelTextView)");
            this.carModel = (TextView) carModelView;

            View pickupView = itemView.findViewById(R.id.pickupTextView);
            Intrinsics.checkNotNullExpressionValue(pickupView, "itemView.findViewById(R.id.pickupTextView)");
            this.pickup = (TextView) pickupView;

            View dropOffView = itemView.findViewById(R.id.dropOffTextView);
            Intrinsics.checkNotNullExpressionValue(dropOffView, "itemView.findViewById(R.id.dropOffTextView)");
            this.dropOff = (TextView) dropOffView;

            View profitsView = itemView.findViewById(R.id.profitsTextView);
            Intrinsics.checkNotNullExpressionValue(profitsView, "itemView.findViewById(R.id.profitsTextView)");
            this.profits = (TextView) profitsView;

            View statusView = itemView.findViewById(R.id.tripStatusTextView);
            Intrinsics.checkNotNullExpressionValue(statusView, "itemView.findViewById(R.id.tripStatusTextView)");
            this.status = (TextView) statusView;
        }

        public final TextView getCarModel() {
            return this.carModel;
        }

        public final TextView getDate() {
            return this.date;
        }

        public final TextView getDriverName() {
            return this.driverName;
        }

        public final TextView getDropOff() {
            return this.dropOff;
        }

        public final ConstraintLayout getLayout() {
            return this.layout;
        }

        public final TextView getPickup() {
            return this.pickup;
        }

        public final TextView getProfits() {
            return this.profits;
        }

        public final TextView getStatus() {
            return this.status;
        }

        public final RoundedImageView getUserImage() {
            return this.userImage;
        }

        /**
         * Each setter swaps in another view and rejects null through the parameter check; later
         * binds write to the view that replaced it.
         */
        public final void setCarModel(TextView textView) {
            Intrinsics.checkNotNullParameter(textView, "<set-?>");
            this.carModel = textView;
        }

        public final void setDate(TextView textView) {
            Intrinsics.checkNotNullParameter(textView, "<set-?>");
            this.date = textView;
        }

        public final void setDriverName(TextView textView) {
            Intrinsics.checkNotNullParameter(textView, "<set-?>");
            this.driverName = textView;
        }

        public final void setDropOff(TextView textView) {
            Intrinsics.checkNotNullParameter(textView, "<set-?>");
            this.dropOff = textView;
        }

        public final void setLayout(ConstraintLayout constraintLayout) {
            Intrinsics.checkNotNullParameter(constraintLayout, "<set-?>");
            this.layout = constraintLayout;
        }

        public final void setPickup(TextView textView) {
            Intrinsics.checkNotNullParameter(textView, "<set-?>");
            this.pickup = textView;
        }

        public final void setProfits(TextView textView) {
            Intrinsics.checkNotNullParameter(textView, "<set-?>");
            this.profits = textView;
        }

        public final void setStatus(TextView textView) {
            Intrinsics.checkNotNullParameter(textView, "<set-?>");
            this.status = textView;
        }

        public final void setUserImage(RoundedImageView roundedImageView) {
            Intrinsics.checkNotNullParameter(roundedImageView, "<set-?>");
            this.userImage = roundedImageView;
        }

    }
}
