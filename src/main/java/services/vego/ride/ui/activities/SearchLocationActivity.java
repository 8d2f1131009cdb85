/*
 * Lets the user set a pickup and a drop-off address, by typing into two fields that fill a
 * suggestion list or by choosing a point on a map screen. Text watchers send queries through
 * MainMapVM, and its places LiveData fills the adapter. A list pick asks the view model to geocode
 * the place id, and the pickup and drop-off geocoding observers store the coordinates. focusedText
 * picks which field a list pick or map result fills. isClick mutes the watchers while the code
 * sets text, and pickupPending with finishPending hold the closing step until pickup coordinates
 * arrive.
 */
package services.vego.ride.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import java.util.ArrayList;
import java.util.Objects;

import services.vego.ride.R;
import services.vego.ride.base.BaseActivity;
import services.vego.ride.base.Constants;
import services.vego.ride.databinding.ActivitySearchLocationBinding;
import services.vego.ride.models.placesAutoComplete.Place;
import services.vego.ride.ui.adapters.SearchLocationAdapter;
import services.vego.ride.viewModels.MainMapVM;

public final class SearchLocationActivity extends BaseActivity implements SearchLocationAdapter.ItemClickListener {
    private ActivitySearchLocationBinding binding;
    /**
     * Starts empty; onCreate replaces both addresses with the caller's extras, and a list pick or
     * map result overwrites the matching one.
     */
    private String pickupAddress = "";
    private String dropOffAddress = "";
    /**
     * 1 means the pickup field is active and 2 the drop-off field; onItemClick and the map button
     * read it to decide which address and coordinates to fill.
     */
    private int focusedText = 1;
    private SearchLocationAdapter adapter;
    /**
     * True only while a list pick writes into a field: onItemClick sets it and clearList resets
     * it, and while it is true the text watchers and the places observer do nothing.
     */
    private boolean isClick = false;
    /**
     * Holds the suggestions the adapter shows, so the position onItemClick receives indexes the
     * same list the user tapped.
     */
    private ArrayList<Place> places = new ArrayList<>();
    private MainMapVM viewModel;

    /**
     * 0.0 stands for no coordinate; the done button appears only when all four are non-zero, so a
     * point whose latitude or longitude is exactly 0.0 counts as unset.
     */
    private double latPickup = 0.0;
    private double lngPickup = 0.0;
    private double latDropOff = 0.0;
    private double lngDropOff = 0.0;
    // A pickup picked from the list waits for its coordinates; the screen ends once they are in.
    private boolean pickupPending = false;
    /**
     * Set when finishIntent is called while pickupPending is true, so that the pickup geocoding
     * observer can finish the screen later.
     */
    private boolean finishPending = false;

    /**
     * Map results carry the address and coordinates directly, so no geocoding or pending flag is
     * involved. After a pickup result, focus moves to the drop-off field so the next search fills
     * it.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code matches the LocationOnMapActivity launch below; a missing result or a
        // cancelled pick leaves all fields unchanged.
        if (requestCode == Constants.IntentExtras.LOCATION_ON_MAP && resultCode == RESULT_OK && data != null) {
            // The extra defaults to PICKUP, so a result without "search_type" is treated as a pickup.
            if (data.getIntExtra("search_type", Constants.IntentExtras.PICKUP) == Constants.IntentExtras.PICKUP) {
                // requireNonNull throws if the result has no "address" extra. While isClick is
                // false, the setText below passes through the pickup text watcher, so an address
                // of 4 or more characters starts an autocomplete query like typed text.
                pickupAddress = Objects.requireNonNull(data.getStringExtra("address"));
                latPickup = data.getDoubleExtra("latitude", 0.0);
                lngPickup = data.getDoubleExtra("longitude", 0.0);
                binding.pickupEditText.setText(pickupAddress);
                focusedText = 2;
                binding.dropOffEditText.requestFocus();
            } else {
                dropOffAddress = Objects.requireNonNull(data.getStringExtra("address"));
                latDropOff = data.getDoubleExtra("latitude", 0.0);
                lngDropOff = data.getDoubleExtra("longitude", 0.0);
                binding.dropOffEditText.setText(dropOffAddress);

                // A drop-off pick from the map ends the screen, once a pending pickup is resolved.
                finishIntent();
            }
        }
    }

    /**
     * Reads the current trip from the launching intent, sets the first focused field, then wires
     * the view model observers, the two fields and the buttons.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding =
            DataBindingUtil.setContentView(SearchLocationActivity.this, R.layout.activity_search_location);
        viewModel = ViewModelProviders.of(SearchLocationActivity.this).get(MainMapVM.class);
        binding.setViewModel(viewModel);
        if (getIntent() != null) {
            latPickup = getIntent().getDoubleExtra("pickup_lat", 0.0);
            lngPickup = getIntent().getDoubleExtra("pickup_lng", 0.0);

            latDropOff = getIntent().getDoubleExtra("drop_lat", 0.0);
            lngDropOff = getIntent().getDoubleExtra("drop_lng", 0.0);

            // Both address extras must be present, since requireNonNull throws on a missing one.
            pickupAddress = Objects.requireNonNull(getIntent().getStringExtra("pickup_address"));
            dropOffAddress = Objects.requireNonNull(getIntent().getStringExtra("drop_address"));

            // The addresses go in as hints, not text, so both fields start empty and typing
            // replaces the shown value without deleting it first.
            binding.dropOffEditText.setHint(dropOffAddress);
            binding.pickupEditText.setHint(pickupAddress);

            // PICKUP means pickup and any other value means drop-off, the same rule used for the
            // map result.
            if (getIntent().getIntExtra("search_type", Constants.IntentExtras.PICKUP) == Constants.IntentExtras.PICKUP) {
                focusedText = 1;
                binding.pickupEditText.requestFocus();
            } else {
                focusedText = 2;
                binding.dropOffEditText.requestFocus();
            }
            // Example: pickup (24.7, 46.6) with drop-off (0.0, 0.0) hides the done button, because
            // the drop-off is not yet set.
            if (latPickup != 0.0 && lngPickup != 0.0 && latDropOff != 0.0 && lngDropOff != 0.0) {
                binding.doneTextView.setVisibility(View.VISIBLE);
            } else {
                binding.doneTextView.setVisibility(View.GONE);
            }
        }

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

        adapter = new SearchLocationAdapter(SearchLocationActivity.this, new ArrayList<>());
        adapter.setClickListener(SearchLocationActivity.this);
        binding.recyclerView.setAdapter(adapter);

        // A non-empty result replaces places so that positions match the adapter; an empty one
        // shows an empty list but leaves places as it was.
        viewModel.getPlacesLiveData().observe(SearchLocationActivity.this, model -> {
            if (!isClick) {
                if (!model.getPlaces().isEmpty()) {
                    places = model.getPlaces();
                    adapter.update(places);
                } else {
                    adapter.update(new ArrayList<>());
                }
            }
        });
        // This stores the pickup coordinates; the screen stays open for the drop-off choice unless
        // that came first.
        viewModel.getGeocodingPicupPlacesLiveData().observe(SearchLocationActivity.this, model -> {
            latPickup = model.getAddress().getLatitude();
            lngPickup = model.getAddress().getLongitude();
            pickupPending = false;
            if (finishPending) finishIntent();
        });
        // Geocoding the drop-off ends the screen, once the pickup is resolved.
        viewModel.getGeocodingDropOffPlacesLiveData().observe(SearchLocationActivity.this, model -> {
            latDropOff = model.getAddress().getLatitude();
            lngDropOff = model.getAddress().getLongitude();

            finishIntent();
        });

        // Runs on gaining and on losing focus alike, since hasFocus is not read, and each call
        // also empties the suggestion list.
        binding.pickupEditText.setOnFocusChangeListener((view, hasFocus) -> {
            focusedText = 1;
            clearList();
        });

        binding.dropOffEditText.setOnFocusChangeListener((view, hasFocus) -> {
            focusedText = 2;
            clearList();
        });

        binding.pickupEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(
                CharSequence s,
                int start,
                int count,
                int after
            ) {
            }

            @Override
            public void onTextChanged(
                CharSequence s,
                int start,
                int before,
                int count
            ) {
                // Setting text from a list pick also reaches this point and sends no query.
                if (isClick) return;
                // Queries start at 4 characters.
                if (s.length() >= 4) {
                    // Example: "Mai" (3 characters) empties the list, while "Main" (4) sends a
                    // query, or shows the no-network message when offline.
                    if (isNetworkConnected()) viewModel.getPlaceAutoComplete(s.toString()); else noNetworkMessage();
                } else {
                    clearList();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        binding.dropOffEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(
                CharSequence s,
                int start,
                int count,
                int after
            ) {
            }

            @Override
            public void onTextChanged(
                CharSequence s,
                int start,
                int before,
                int count
            ) {
                if (isClick) return;
                if (s.length() >= 4) {
                    if (isNetworkConnected()) viewModel.getPlaceAutoComplete(s.toString()); else noNetworkMessage();
                } else {
                    // Unlike the pickup watcher, this only empties the adapter and leaves places
                    // and isClick as they are.
                    adapter.update(new ArrayList<>());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // The map screen is told which field it fills through search_type (PICKUP or DROP_OFF)
        // and opens at that field's current coordinates.
        binding.locationOnMapLyaout.setOnClickListener(view ->
            startActivityForResult(
                focusedText == 1 ? new Intent(
                    SearchLocationActivity.this,
                    LocationOnMapActivity.class
                ).putExtra("search_type", Constants.IntentExtras.PICKUP).putExtra("latitude", latPickup)
                    .putExtra("longitude", lngPickup)
                : new Intent(SearchLocationActivity.this, LocationOnMapActivity.class).putExtra(
                    "search_type",
                    Constants.IntentExtras.DROP_OFF
                ).putExtra("latitude", latDropOff).putExtra("longitude", lngDropOff), Constants.IntentExtras.LOCATION_ON_MAP
            )
        );
        // finishIntent returns at once if a pickup list pick is still being geocoded, and the
        // screen then closes when those coordinates arrive.
        binding.doneTextView.setOnClickListener(view -> finishIntent());
    }

    /**
     * Builds the result from the stored fields, and a coordinate never set is sent as 0.0.
     * Example: a pickup picked from the list sets pickupPending, then a drop-off is picked; if the
     * drop-off geocode arrives first, this call sets finishPending and returns, and the pickup
     * observer later clears pickupPending and calls it again, which now finishes.
     */
    private void finishIntent() {
        finishPending = pickupPending;
        if (pickupPending) return;
        Intent intent = new Intent();
        intent.putExtra("pickup_address" , pickupAddress);
        intent.putExtra("drop_address" , dropOffAddress);
        intent.putExtra("pickup_lat" , latPickup);
        intent.putExtra("pickup_lng" , lngPickup);
        intent.putExtra("drop_lat" , latDropOff);
        intent.putExtra("drop_lng" , lngDropOff);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Finishes without calling setResult, so the caller gets whatever result was set before, or
     * RESULT_CANCELED if none was.
     */
    public final void onClick(View view) {
        finish();
    }

    /**
     * Resets isClick so that later typing queries again. clear() empties the list object that
     * places currently refers to, which the places observer took from the view model's model.
     */
    public final void clearList() {
        isClick = false;
        places.clear();
        adapter.update(places);
    }

    /**
     * pos must be a valid index into places. A drop-off pick sets no pending flag, because its
     * geocoding observer calls finishIntent, and that call itself waits for a pending pickup.
     */
    @Override
    public void onItemClick(int pos) {
        // Set before setText so that the text watchers send no follow-up autocomplete query.
        isClick = true;
        if (focusedText == 1) {
            pickupAddress = places.get(pos).getDescription();
            pickupPending = true;
            binding.pickupEditText.setText(places.get(pos).getDescription());
            // PICKUP sends the result to the pickup geocoding observer and DROP_OFF to the drop-off
            // one, which finishes the screen.
            viewModel.getGeocodingPlaces(places.get(pos).getPlace_id(), Constants.IntentExtras.PICKUP);
            binding.dropOffEditText.requestFocus();
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        } else {
            dropOffAddress = places.get(pos).getDescription();
            binding.dropOffEditText.setText(places.get(pos).getDescription());
            viewModel.getGeocodingPlaces(places.get(pos).getPlace_id(), Constants.IntentExtras.DROP_OFF);
        }
        // Runs after setText, whose text watcher calls happen synchronously, so resetting isClick
        // here cannot start a query for the picked text.
        clearList();
    }
}
