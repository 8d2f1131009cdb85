package services.vego.ride.ui.activities;

import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static android.Manifest.permission.CALL_PHONE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.android.gms.maps.GoogleMap;
import com.google.gson.JsonObject;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import services.vego.ride.AppTest;
import services.vego.ride.R;
import services.vego.ride.base.MyApp;

/**
 * The device's driver is online at Rainbow Street and sits on the home screen before each test.
 * Each test signs up its own rider, so no trip is carried over from another test.
 */
public class NewRequestFullActivityTest extends AppTest {
    private Session driver;
    private Session rider;
    private DriverMainActivity home;

    /** The device under test: an online driver at Rainbow Street, on the home screen. */
    @Before
    public void onlineOnThisDevice() throws Exception {
        driver = onlineDriver("791000501", RAINBOW_STREET);
        signIn(driver);
        grant(ACCESS_FINE_LOCATION, CALL_PHONE);
        locate(RAINBOW_STREET);
        home = launch(DriverMainActivity.class);
        rider = signUp("791000502", "Rana");
    }

    /** D8: a rider's request reaches the driver and opens the request screen with its details. */
    @Test
    public void driverReceivesTheRequest() throws Exception {
        // The assertions below compare against the fields the backend returned for this trip, not
        // against hard-coded text.
        JsonObject trip = requestTrip(rider, ABDALI, RAINBOW_STREET);
        NewRequestFullActivity screen = receive();

        assertEquals(trip.get("pickup_address").getAsString(), text(screen, R.id.pickupTextView));
        assertEquals(trip.get("drop_off_address").getAsString(), text(screen, R.id.dropOffTextView));
        assertEquals(trip.get("netProfit").getAsString(), text(screen, R.id.priceTextView));
        GoogleMap map = map(screen, R.id.mapFragment);
        // The route is drawn after the screen opens, so wait for its one polyline before reading
        // the markers.
        await(() -> map.getPolylines().size() == 1);
        // Marker 0 is expected at the pick-up, which is Abdali. Index 0 of a point array is the
        // latitude.
        assertEquals(ABDALI[0], map.getMarkers().get(0).getPosition().latitude, 1e-9);
    }

    /** D9: accept opens the trip screen; the rider's trip is accepted by this driver. */
    @Test
    public void driverAcceptsTheRequest() throws Exception {
        requestTrip(rider, ABDALI, RAINBOW_STREET);
        NewRequestFullActivity screen = receive();
        // The accept button exists only on this screen, so the click has to come after receive().
        screen.findViewById(R.id.acceptButton).performClick();

        TripMapActivity trip = next(screen, TripMapActivity.class);
        assertEquals("Rana", text(trip.findViewById(R.id.includeAccepted), R.id.userNameTextView));
        // The rider's side is read back from the backend, so a change shown only in the driver's
        // UI would fail these checks.
        JsonObject user = me(rider);
        assertEquals("tripAccepted", user.get("status").getAsString());
        assertEquals(driver.id, user.getAsJsonObject("trip").getAsJsonObject("driver").get("id").getAsString());
    }

    /** D10: reject takes the driver home and the trip goes to the next driver. */
    @Test
    public void driverRejectsTheRequest() throws Exception {
        answer(R.id.rejectButton);
    }

    /** D11: too cheap takes the driver home and the trip goes to the next driver. */
    @Test
    public void driverDeclinesTheRequestAsTooCheap() throws Exception {
        answer(R.id.lowPriceButton);
    }

    /** D12: the countdown runs out, the driver is home again and the trip goes to the next driver. */
    @Test
    public void requestTimesOut() throws Exception {
        // 0 is never a generated resource id, so answer() reads it as "press nothing".
        answer(0);
    }

    /** The screen covered by another app and shown again: it counts as shown and the countdown still runs out. */
    @Test
    public void requestShownAgainStillTimesOut() throws Exception {
        // The second driver goes online before the request, so it is available when the trip moves
        // on from this device.
        Session next = onlineDriver("791000503", ABDALI);
        String tripId = requestTrip(rider, RAINBOW_STREET, ABDALI).get("tripId").getAsString();
        // Exactly one push must reach this driver. A second push would open a second request
        // screen.
        assertEquals(1, deliverPushes(driver));
        // The screen is built from the started intent rather than through next(), because the
        // controller is needed to drive its lifecycle.
        ActivityController<NewRequestFullActivity> screen = Robolectric.buildActivity(NewRequestFullActivity.class,
                nextStarted()).setup();
        // This lifecycle round trip is what another app covering the screen and then leaving does
        // to it.
        screen.pause().stop().restart().resume();
        // The flag must still be set after resume. Otherwise the timeout below is not being tested
        // with the screen counted as shown.
        assertTrue(MyApp.Companion.getAcceptRejectVisible());
        // 35 seconds must cover the whole countdown. If the countdown grows, this wait has to grow
        // with it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(35));

        next(screen.get(), DriverMainActivity.class);
        // The second driver can accept only if the trip really moved on from this device.
        driveTrip(next, tripId, "accept");
    }

    /** A request the rider has cancelled meanwhile: accept shows the backend's reason and closes the screen. */
    @Test
    public void acceptingACancelledRequestClosesIt() throws Exception {
        String tripId = requestTrip(rider, ABDALI, RAINBOW_STREET).get("tripId").getAsString();
        NewRequestFullActivity screen = receive();
        // The rider cancels while the request screen is already open.
        call(rider, "PUT", "trips/v1/trip/cancel", "trip_id", tripId, "cancellation_id", "2");
        screen.findViewById(R.id.acceptButton).performClick();

        // The backend's refusal arrives asynchronously, so wait for the screen to close before
        // reading the toast.
        await(screen::isFinishing);
        assertEquals("This trip is no longer available.", ShadowToast.getTextOfLatestToast());
    }

    /** Answers the request with the given button (0: lets it time out); a second driver then gets it. */
    private void answer(int button) throws Exception {
        // The pick-up is Rainbow Street, where this device's driver waits. The second driver waits
        // at Abdali.
        Session next = onlineDriver("791000503", ABDALI);
        String tripId = requestTrip(rider, RAINBOW_STREET, ABDALI).get("tripId").getAsString();
        NewRequestFullActivity screen = receive();
        if (button == 0) {
            // 35 seconds must outlast the request countdown.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(35));
        } else {
            screen.findViewById(button).performClick();
        }

        next(screen, DriverMainActivity.class);
        driveTrip(next, tripId, "accept");
    }

    private NewRequestFullActivity receive() throws Exception {
        // Exactly one push is expected. The screen it opens must be the next activity started from
        // home.
        assertEquals(1, deliverPushes(driver));
        return next(home, NewRequestFullActivity.class);
    }
}
