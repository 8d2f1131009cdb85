package services.vego.ride.ui.activities;

import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static android.Manifest.permission.CALL_PHONE;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.GoogleMap;
import com.google.gson.JsonObject;

import java.time.Duration;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import services.vego.ride.AppTest;
import services.vego.ride.R;
import services.vego.ride.ui.dialogs.CancellationListFragment;

public class TripMapActivityTest extends AppTest {
    private Session driver;
    private Session rider;
    private JsonObject trip;
    private String tripId;

    /** The device under test: the driver offered a rider's trip from Abdali to Rainbow Street. */
    @Before
    public void tripOffered() throws Exception {
        driver = onlineDriver("791000601", RAINBOW_STREET);
        signIn(driver);
        grant(ACCESS_FINE_LOCATION, CALL_PHONE);
        rider = signUp("791000602", "Rana");
        trip = requestTrip(rider, ABDALI, RAINBOW_STREET);
        tripId = trip.get("tripId").getAsString();
    }

    /** D13: the navigation app is asked for the route to the pick-up. */
    @Test
    public void driverNavigatesToThePickup() throws Exception {
        TripMapActivity screen = tripAt("accept");
        screen.findViewById(R.id.googleMapImageView).performClick();

        // The tap starts an external app, so the intent is checked instead of a screen.
        Intent navigation = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, navigation.getAction());
        // Before the start, the destination is the pick-up, Abdali, given as latitude,longitude.
        assertEquals("google.navigation:q=" + ABDALI[0] + "," + ABDALI[1], navigation.getDataString());
    }

    /** Once started the route goes to the drop-off; in country 3 Waze is asked. */
    @Test
    public void navigationFollowsTheStageAndCountry() throws Exception {
        TripMapActivity screen = tripAt("accept", "arrive", "start");
        // The country is set after the screen has opened, so it has to be read at the tap.
        prefs.setStringData("country_id", "3");
        // This is the button inside the started layout, which is shown once the trip starts.
        screen.findViewById(R.id.includeStarted).findViewById(R.id.googleMapImageView).performClick();

        Intent navigation = shadowOf(screen).getNextStartedActivity();
        assertEquals("com.waze", navigation.getPackage());
        assertEquals("https://waze.com/ul?q=" + RAINBOW_STREET[0] + "," + RAINBOW_STREET[1] + "&navigate=yes&zoom=17",
                navigation.getDataString());
    }

    /** D14: the dialer opens with the rider's number. */
    @Test
    public void driverCallsTheRider() throws Exception {
        TripMapActivity screen = tripAt("accept");
        screen.findViewById(R.id.phoneImageView).performClick();

        Intent dial = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The rider's number with the +962 prefix.
        assertEquals("tel:+962791000602", dial.getDataString());
    }

    /**
     * D15: at the pick-up the driver marks arrival; the rider's trip is arrived with the driver where the GPS puts it,
     * also when the driver switched to another app and back on the way.
     */
    @Test
    public void driverArrivesAtThePickup() throws Exception {
        locate(RAINBOW_STREET);
        driveTrip(driver, tripId, "accept");
        // The app is started from the splash screen, so the trip screen is opened by the intent
        // the splash starts.
        Robolectric.buildActivity(SplashScreenActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        ActivityController<TripMapActivity> trip = Robolectric.buildActivity(TripMapActivity.class, nextStarted()).setup();
        TripMapActivity screen = trip.get();
        GoogleMap map = map(screen, R.id.mapFragment);
        // Wait for the map's three markers, so the round trip below happens after the screen is
        // fully drawn.
        await(() -> map.getMarkers().size() == 3);
        // Switching to another app and back.
        trip.pause().stop().restart().resume();
        arrive(screen);
    }

    /** A device with no known location yet: the first fix still reaches the arrival. */
    @Test
    public void driverArrivesWithNoEarlierFix() throws Exception {
        TripMapActivity screen = tripAt("accept");
        map(screen, R.id.mapFragment);
        // Run the posted map work before the first fix is given.
        shadowOf(Looper.getMainLooper()).idle();
        arrive(screen);
    }

    /** The driver is at Abdali and marks arrival there. */
    private void arrive(TripMapActivity screen) throws Exception {
        // The fix must be given before the tap, because the arrival reports where the GPS puts the
        // driver.
        locate(ABDALI);
        screen.findViewById(R.id.arrivedButton).performClick();

        await(() -> screen.findViewById(R.id.includeArrived).getVisibility() == View.VISIBLE);
        assertEquals("Rana", text(screen.findViewById(R.id.includeArrived), R.id.userNameTextView));
        assertEquals("tripArrived", status(rider));
        // The rider's view of nearest drivers is used to read back the driver's position. Index 0
        // is compared with the latitude.
        JSONArray seen = nearestDrivers(rider, ABDALI).getJSONObject(0).getJSONObject("location").getJSONArray("coordinates");
        assertEquals(ABDALI[0], seen.getDouble(0), 1e-9);
        assertEquals(ABDALI[1], seen.getDouble(1), 1e-9);
    }

    /** D16: the rider is in; starting shows the trip's addresses and price. */
    @Test
    public void driverStartsTheTrip() throws Exception {
        TripMapActivity screen = tripAt("accept", "arrive");
        // The trip was taken to arrival first, so start is the next stage.
        screen.findViewById(R.id.startButton).performClick();

        View started = screen.findViewById(R.id.includeStarted);
        await(() -> started.getVisibility() == View.VISIBLE);
        assertEquals(trip.get("pickup_address").getAsString(), text(started, R.id.pickupStartTextView));
        assertEquals(trip.get("price").getAsString(), text(started, R.id.yourPriceValueTextView));
        assertEquals("tripStarted", status(rider));
    }

    /** D17: at the drop-off the driver ends the trip and sees the bill. */
    @Test
    public void driverEndsTheTrip() throws Exception {
        TripMapActivity screen = tripAt("accept", "arrive", "start");
        screen.findViewById(R.id.endButton).performClick();

        DriverBillActivity bill = next(screen, DriverBillActivity.class);
        // The stored trip id goes back to "-1" once the trip ends.
        assertEquals("-1", prefs.getStringData("tripId", ""));
        assertEquals("tripEnded", status(rider));
        // The driver's trips list is expected to hold this trip first.
        JsonObject ended = call(driver, "GET", "users/v1/me/trips").getAsJsonArray("trips").get(0).getAsJsonObject();
        assertEquals(ended.get("netProfit").getAsString(), text(bill, R.id.netProfitTextView));
    }

    /** D19: the driver cancels with the first reason; home again, the rider's trip is cancelled. */
    @Test
    public void driverCancelsTheTrip() throws Exception {
        TripMapActivity screen = tripAt("accept");
        screen.findViewById(R.id.cancelTrip).performClick();
        CancellationListFragment dialog = dialog(screen, CancellationListFragment.class);
        RecyclerView reasons = dialog.requireView().findViewById(R.id.cancellationRecyclerView);
        // The reasons load asynchronously. OK is pressed without a choice, so the first reason is
        // used.
        await(() -> reasons.getAdapter().getItemCount() > 0);
        dialog.requireView().findViewById(R.id.okButton).performClick();

        // A cancel leaves the driver on the home screen and frees the rider again.
        next(screen, DriverMainActivity.class);
        assertEquals("customerAvailable", status(rider));
        JsonObject cancelled = call(rider, "GET", "users/v1/me/trips").getAsJsonArray("trips").get(0).getAsJsonObject();
        assertEquals("tripCancelled", cancelled.get("status").getAsString());
    }

    /** The trip taken through the stages by this device's driver, then the app started: it opens the trip screen. */
    private TripMapActivity tripAt(String... stages) throws Exception {
        // The stages are applied on the backend before launch, so the screen opens at the last of
        // them.
        driveTrip(driver, tripId, stages);
        return launch(TripMapActivity.class);
    }

    /** The account's status as the backend has it. */
    private String status(Session session) {
        return me(session).get("status").getAsString();
    }
}
