/*
 * Drives a rider's in-trip screen end to end against the backend that the AppTest base talks to.
 * Each test signs up a rider, puts a driver online at THIRD_CIRCLE, requests a trip and moves it
 * forward from the driver's side, either before UserMainMapActivity opens or while it shows.
 * Driver actions reach the open screen only after deliverPushes(rider), so each later driveTrip is
 * followed by one before the views are read. The rider, driver and trip fields are set by
 * acceptedTrip or by the test itself, and the later steps of the same test read them.
 */
package services.vego.ride.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.google.gson.JsonObject;

import org.junit.Test;

import services.vego.ride.AppTest;
import services.vego.ride.R;
import services.vego.ride.ui.dialogs.CancellationListFragment;

public class UserMainMapActivityTest extends AppTest {
    /**
     * Latitude and longitude where the driver is put online; the driver's car marker is expected
     * at exactly this point.
     */
    private static final double[] THIRD_CIRCLE = {31.9565, 35.9};

    private Session rider;
    private Session driver;
    private String trip;

    @Test
    public void followsTheAssignedDriverThroughTheTrip() throws Exception {
        UserMainMapActivity screen = acceptedTrip("791000101", "791000102");
        // Opening the accepted trip stores its id locally; the trip's end later resets it to "-1".
        assertEquals(trip, prefs.getStringData("tripId", ""));
        View accepted = screen.findViewById(R.id.includeAccepted);
        assertEquals(View.VISIBLE, accepted.getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.cancelLayout).getVisibility());
        JsonObject model = me(rider).getAsJsonObject("trip");
        assertEquals(model.get("otp").getAsString(), text(accepted, R.id.tripCodeValueTextView));
        assertEquals("Driver 791000102", text(accepted, R.id.driverNameTextView));
        assertEquals("12-34567", text(accepted, R.id.carNumberTextView));
        GoogleMap map = map(screen, R.id.mapFragment);
        locate(ABDALI);
        // The car is picked out of the map's markers by latitude alone, within 1e-6 degrees,
        // waiting until the map has drawn it; the longitude is then checked on its own, so a
        // marker at 31.9565 with any other longitude still fails.
        Marker car = await(() -> map.getMarkers().stream()
                .filter(m -> Math.abs(m.getPosition().latitude - THIRD_CIRCLE[0]) < 1e-6).findFirst().orElse(null));
        assertEquals(THIRD_CIRCLE[1], car.getPosition().longitude, 1e-6);

        driveTrip(driver, trip, "arrive");
        deliverPushes(rider);
        assertEquals(screen.getString(R.string.arrived), text(accepted, R.id.titleTextView));
        // Once the driver has arrived, the timer shows the zero-time string rather than a
        // countdown.
        assertEquals(screen.getString(R.string.zero_time), text(accepted, R.id.timerTextView));

        driveTrip(driver, trip, "start");
        deliverPushes(rider);
        View started = screen.findViewById(R.id.includeStarted);
        assertEquals(View.VISIBLE, started.getVisibility());
        // After the start the cancel control is hidden, so a started trip can no longer be
        // cancelled from this screen.
        assertEquals(View.GONE, screen.findViewById(R.id.cancelLayout).getVisibility());
        assertEquals(model.get("price").getAsString(), text(started, R.id.yourPriceValueTextView));

        driveTrip(driver, trip, "end");
        deliverPushes(rider);
        UserBillActivity bill = next(screen, UserBillActivity.class);
        // The end both opens the bill and clears the stored trip id back to "-1".
        assertEquals("-1", prefs.getStringData("tripId", ""));
        assertEquals("Driver 791000102", text(bill, R.id.userNameTextView));
    }

    @Test
    public void callsTheDriver() throws Exception {
        UserMainMapActivity screen = acceptedTrip("791000111", "791000112");
        screen.findViewById(R.id.phoneImageView).performClick();
        // The phone tap must start a dial intent for the driver's number rather than place the
        // call.
        Intent dial = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:+962791000112", dial.getDataString());
    }

    @Test
    public void cancelsTheTripWithAReason() throws Exception {
        UserMainMapActivity screen = acceptedTrip("791000121", "791000122");
        screen.findViewById(R.id.cancelLayout).performClick();
        CancellationListFragment reasons = dialog(screen, CancellationListFragment.class);
        // Picks the first reason in the list; OK then sends the cancellation, and both accounts
        // must return to their available status.
        row(reasons.requireView().findViewById(R.id.cancellationRecyclerView), 0);
        reasons.requireView().findViewById(R.id.okButton).performClick();
        next(screen, UserFreeActivity.class);
        assertEquals("-1", prefs.getStringData("tripId", ""));
        assertEquals("customerAvailable", me(rider).get("status").getAsString());
        assertEquals("driverAvailable", me(driver).get("status").getAsString());
    }

    /** A ride of over an hour counts down in whole minutes, past the hour. */
    @Test
    public void aRideOverAnHourCountsDownInWholeMinutes() throws Exception {
        rider = signUp("791000131", "Rana");
        signIn(rider);
        driver = onlineDriver("791000132", THIRD_CIRCLE);
        // About 40 km at the backend's 30 km/h: some 80 minutes.
        trip = requestTrip(rider, ABDALI, new double[]{31.6, 35.91}).get("tripId").getAsString();
        driveTrip(driver, trip, "accept", "arrive", "start");
        grant(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CALL_PHONE);
        UserMainMapActivity screen = launch(UserMainMapActivity.class);
        String left = text(screen.findViewById(R.id.includeStarted), R.id.timeDurationTextView);
        // The part before the first colon is read as minutes: a display of "80:00" gives 80 and
        // passes, while one showing only the minutes past the hour, such as "20:00", fails.
        assertTrue(left, Integer.parseInt(left.split(":")[0]) >= 60);
    }

    /** The in-trip screen, reached from the app's start once a driver near the rider accepted the trip. */
    private UserMainMapActivity acceptedTrip(String riderPhone, String driverPhone) throws Exception {
        rider = signUp(riderPhone, "Rana");
        signIn(rider);
        driver = onlineDriver(driverPhone, THIRD_CIRCLE);
        trip = requestTrip(rider, ABDALI, RAINBOW_STREET).get("tripId").getAsString();
        // The trip is only accepted here; tests that need later states call driveTrip again
        // themselves.
        driveTrip(driver, trip, "accept");
        grant(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CALL_PHONE);
        return launch(UserMainMapActivity.class);
    }
}
