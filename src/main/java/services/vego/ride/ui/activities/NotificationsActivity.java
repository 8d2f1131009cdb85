/*
 * Fetches the notification list through MenuVM when the device is online and shows it in the
 * RecyclerView. Each list the live data delivers replaces both the adapter and the field that item
 * taps index into. A tapped row starts NotificationDetailsActivity with that notification as an
 * extra. Offline, only the no-network message appears and the list stays empty.
 */
package services.vego.ride.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import java.util.ArrayList;

import services.vego.ride.R;
import services.vego.ride.base.BaseActivity;
import services.vego.ride.databinding.ActivityNotificationsBinding;
import services.vego.ride.models.notifications.Notification;
import services.vego.ride.ui.adapters.NotificationsAdapter;
import services.vego.ride.viewModels.MenuVM;

/**
 * Lists the notifications and opens the one tapped in full.
 */
public final class NotificationsActivity extends BaseActivity implements NotificationsAdapter.ItemClickListener {

    private ActivityNotificationsBinding binding;

    private MenuVM viewModel;

    /**
     * Set from the same delivery as the adapter, so a position reported by onItemClick indexes the
     * list its row came from.
     */
    private ArrayList<Notification> notificationsList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_notifications);
        viewModel = ViewModelProviders.of(this).get(MenuVM.class);
        binding.setViewModel(viewModel);

        // A new adapter is built for each delivery, so an update replaces the whole list rather
        // than merging into it.
        viewModel.getNotificationsListLiveData().observe(this, model -> {
            notificationsList = model.getNotifications();
            NotificationsAdapter adapter = new NotificationsAdapter(this, notificationsList);
            adapter.setClickListener(this);
            binding.recyclerView.setAdapter(adapter);
        });

        if (isNetworkConnected()) {
            viewModel.getNotifications();
        } else {
            noNetworkMessage();
        }
    }

    /**
     * Any view wired to this handler closes the screen.
     */
    public void onClick(View view) {
        finish();
    }

    @Override
    public void onItemClick(int position) {
        startActivity(new Intent(this, NotificationDetailsActivity.class).putExtra(NotificationDetailsActivity.ITEM, notificationsList.get(position)));
    }
}
