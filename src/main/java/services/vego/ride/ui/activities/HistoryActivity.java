/*
 * Shows the user's past trips: it asks HistoryVM for them when a network is available and passes
 * each emitted list to a HistoryAdapter. The adapter is created with the stored user mode, and a
 * tapped row opens TripDetailsActivity with that trip.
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
import services.vego.ride.databinding.ActivityHistoryBinding;
import services.vego.ride.models.request.NewRequestModel;
import services.vego.ride.ui.adapters.HistoryAdapter;
import services.vego.ride.viewModels.HistoryVM;

public final class HistoryActivity extends BaseActivity implements HistoryAdapter.ItemClickListener {

    private ActivityHistoryBinding binding;

    private HistoryVM viewModel;

    private HistoryAdapter adapter;

    private ArrayList<NewRequestModel> tripsList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_history);
        viewModel = ViewModelProviders.of(this).get(HistoryVM.class);
        binding.setViewModel(viewModel);

        if (isNetworkConnected()){
            viewModel.getHistoryTrips();
        }else {
            noNetworkMessage();
        }

        // The adapter is created before the observer is registered, so it already exists when the
        // first trip list arrives.
        setAdapter();


        viewModel.getHistoryTripsLiveData().observe(this, model -> {
            adapter.update(model.getTrips());
        });





    }

    /**
     * Every click routed here closes the screen, whatever view was tapped.
     */
    public void onClick(View view) {
        finish();
    }


    private void setAdapter(){

        // The "userMode" preference defaults to "Customer" when it is not stored.
        adapter = new HistoryAdapter(this, tripsList, getSharedPreferenceHelper().getStringData("userMode","Customer"));
        binding.recyclerView.setAdapter(adapter);
        adapter.setClickListener(this);

    }

    @Override
    public void onItemClick(int position) {
        // The extra "trip_details" carries the element of tripsList at the tapped position.
        startActivity(new Intent(this,TripDetailsActivity.class).putExtra("trip_details", tripsList.get(position)));

    }
}
