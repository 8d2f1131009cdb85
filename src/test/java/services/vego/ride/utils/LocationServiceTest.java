/*
 * Runs LocationService as an approved online driver's device would: it is started with the start
 * action, recreated with no intent, and stopped with the stop action. The driver is put online at
 * ZARQA, so only a location fix that the service reports can make it the driver near Abdali that a
 * rider's request reaches. Each trip test waits until the backend lists exactly one driver near
 * Abdali before requesting, then checks the request screen, the list entry or the cancellation
 * broadcast. The driver field is set by onlineDriverHere and read later in the same test.
 */
package services.vego.ride.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;

import java.util.List;

import org.json.JSONArray;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;

import services.vego.ride.AppTest;
import services.vego.ride.R;
import services.vego.ride.base.Constants;
import services.vego.ride.ui.activities.NewRequestFullActivity;

public class LocationServiceTest extends AppTest {
    /** Zarqa, beyond the backend's reach for trips picked up at Abdali. */
    private static final double[] ZARQA = {32.0728, 36.0880};

    private Session driver;

    @Test
    public void startedItReportsFixesAndTakesTripRequests() throws Exception {
        ServiceController<LocationService> service = startOnlineDriver("791000021");
        // The foreground notification uses id 110 and carries the running text.
        assertEquals(110, shadowOf(service.get()).getLastForegroundNotificationId());
        assertEquals("VeGo Is Running", shadowOf(service.get()).getLastForegroundNotification()
                .extras.getString(Notification.EXTRA_TEXT));

        locate(ABDALI);
        Session rider = signUp("791000022", "Rana");
        // Only the reported fix moves the driver near Abdali, so one nearby driver shows the
        // service sent it.
        await(() -> driversNear(rider, ABDALI) == 1);
        // The fix is also stored locally as the last latitude.
        assertEquals(String.valueOf(ABDALI[0]), prefs.getStringData("last_lat", ""));
        String tripId = requestTrip(rider, ABDALI, RAINBOW_STREET).get("tripId").getAsString();

        assertEquals(NewRequestFullActivity.class.getName(), nextStarted().getComponent().getClassName());
        // The incoming request is also added to the request list in Constants.Companion_2, whose
        // first entry is this trip.
        assertEquals(tripId, Constants.Companion_2.getRequestsList().get(0).getTripId());
        assertEquals(app.getString(R.string.new_trip_notification_channel_id),
                notification(R.string.new_trip_notification_channel_id).getChannelId());
    }

    @Test
    public void tripCancelledByTheRiderReachesTheDriver() throws Exception {
        startOnlineDriver("791000023");
        locate(ABDALI);
        Session rider = signUp("791000024", "Rana");
        await(() -> driversNear(rider, ABDALI) == 1);
        String tripId = requestTrip(rider, ABDALI, RAINBOW_STREET).get("tripId").getAsString();
        nextStarted();
        driveTrip(driver, tripId, "accept");
        // The accepted trip is stored locally as the current trip before the rider cancels.
        prefs.setStringData("tripId", tripId);
        // Broadcasts are collected from before the cancel call, so one sent straight after it is
        // not missed.
        List<Intent> cancelled = localBroadcasts("tripCancelled");

        call(rider, "PUT", "trips/v1/trip/cancel", "trip_id", tripId, "cancellation_id", "2");

        assertTripCancelledShown(cancelled);
    }

    @Test
    public void stoppedItLeavesTheForegroundAndStopsReporting() throws Exception {
        ServiceController<LocationService> service = startOnlineDriver("791000025");
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // Starting registers exactly one location listener, which stopping must remove.
        assertEquals(1, shadowOf(locations).getLocationUpdateListeners().size());

        // Start id 2 follows the original start id 1.
        service.withIntent(new Intent(app, LocationService.class).setAction("stop_foreground_action")).startCommand(0, 2);

        assertTrue(shadowOf(service.get()).isForegroundStopped());
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
        assertTrue(shadowOf(locations).getLocationUpdateListeners().isEmpty());
    }

    @Test
    public void recreatedByTheSystemItStillTakesTripRequests() throws Exception {
        onlineDriverHere("791000026");
        // Recreated after the system killed it; a fix (which connects its socket) comes before
        // the sticky restart's start, which has no intent.
        ServiceController<LocationService> service = Robolectric.buildService(LocationService.class).create();
        locate(ABDALI);
        Session rider = signUp("791000027", "Rana");
        await(() -> driversNear(rider, ABDALI) == 1);
        // Called directly on the service so that the intent can be null; the service must still
        // take the request that follows.
        service.get().onStartCommand(null, 0, 1);

        requestTrip(rider, ABDALI, RAINBOW_STREET);
        assertEquals(NewRequestFullActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    /** An approved online driver far from Abdali whose device (this one) runs the service, started as the app starts it. */
    private ServiceController<LocationService> startOnlineDriver(String phone) throws Exception {
        onlineDriverHere(phone);
        Intent start = new Intent(app, LocationService.class).setAction("start_foreground_action");
        // The service is created and started with start id 1, so later commands use 2.
        return Robolectric.buildService(LocationService.class, start).create().startCommand(0, 1);
    }

    /** An approved online driver far from Abdali, signed in on this device. */
    private void onlineDriverHere(String phone) throws Exception {
        driver = onlineDriver(phone, ZARQA);
        signIn(driver);
        // Driver mode and a trip id of "-1" are stored locally, and only the location permission
        // is granted.
        prefs.setStringData("userMode", "Driver");
        prefs.setStringData("tripId", "-1");
        grant(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    private int driversNear(Session rider, double[] place) {
        try {
            JSONArray drivers = nearestDrivers(rider, place);
            return drivers.length();
        } catch (Exception e) {
            // Any failure of the nearby-drivers query becomes an AssertionError carrying its
            // cause, so callers, including await lambdas, need no handling of checked exceptions.
            throw new AssertionError(e);
        }
    }
}
