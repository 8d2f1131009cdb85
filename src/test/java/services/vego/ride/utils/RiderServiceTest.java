/*
 * Runs RiderService for a signed-in rider and checks how trip events from the backend reach the
 * app. An accepted trip starts UserMainMapActivity, stores the trip id, posts a notification and
 * broadcasts the trip's details; a cancellation by the driver is broadcast; a request that finds
 * no driver, or that the driver rejects, sends its own broadcast. startRider starts the service
 * with the start action and sets the rider field that each test then uses.
 */
package services.vego.ride.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.Intent;

import io.socket.client.Socket;

import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.util.ReflectionHelpers;

import services.vego.ride.AppTest;
import services.vego.ride.R;
import services.vego.ride.models.request.NewRequestModel;
import services.vego.ride.ui.activities.UserMainMapActivity;

public class RiderServiceTest extends AppTest {
    private Session rider;

    @Test
    public void startedItFollowsTheTripUntilStopped() throws Exception {
        ServiceController<RiderService> service = startRider("791000031");
        // The foreground notification uses id 110 and the in-trip text.
        assertEquals(110, shadowOf(service.get()).getLastForegroundNotificationId());
        assertEquals("You are in trip", shadowOf(service.get()).getLastForegroundNotification()
                .extras.getString(Notification.EXTRA_TEXT));
        Session driver = onlineDriver("791000032", ABDALI);
        String tripId = requestTrip(rider, ABDALI, RAINBOW_STREET).get("tripId").getAsString();
        // Collected before any event is sent, so none is missed.
        List<Intent> details = localBroadcasts("tripDetails");
        // A status event that comes without its trip is not taken, so the one with it still shows.
        Socket socket = ReflectionHelpers.getField(service.get(), "socket");
        // The private socket is read by reflection, and its first notification listener is called
        // with a tripAccepted title but no trip in the payload.
        socket.listeners("notification").get(0).call(new JSONObject().put("title", "tripAccepted").put("body", "Accepted"));

        driveTrip(driver, tripId, "accept");

        Intent screen = nextStarted();
        assertEquals(UserMainMapActivity.class.getName(), screen.getComponent().getClassName());
        // The real accept, which carries the trip, starts the map screen with the tripAccepted
        // status.
        assertEquals("tripAccepted", screen.getStringExtra("user_status"));
        assertEquals(tripId, prefs.getStringData("tripId", ""));
        assertEquals(app.getString(R.string.user_trip_notification_channel_id),
                notification(R.string.user_trip_notification_channel_id).getChannelId());
        await(() -> details.size() == 1);
        // The first details broadcast carries this trip, so the earlier event without a trip did
        // not produce one ahead of it.
        assertEquals(tripId, ((NewRequestModel) details.get(0).getSerializableExtra("new_request")).getTripId());

        // Start id 2 follows the original start; the stop action ends the foreground state and
        // stops the service itself.
        service.withIntent(new Intent(app, RiderService.class).setAction("stop_foreground_action")).startCommand(0, 2);
        assertTrue(shadowOf(service.get()).isForegroundStopped());
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
    }

    @Test
    public void tripCancelledByTheDriverReachesTheRider() throws Exception {
        startRider("791000033");
        Session driver = onlineDriver("791000034", ABDALI);
        String tripId = requestTrip(rider, ABDALI, RAINBOW_STREET).get("tripId").getAsString();
        driveTrip(driver, tripId, "accept");
        nextStarted();
        List<Intent> cancelled = localBroadcasts("tripCancelled");

        call(driver, "PUT", "trips/v1/trip/cancel", "trip_id", tripId, "cancellation_id", "1");

        assertTripCancelledShown(cancelled);
    }

    @Test
    public void noDriverTitlesReachTheRider() throws Exception {
        startRider("791000035");
        List<Intent> notFound = localBroadcasts("noDriverFound");
        List<Intent> notAccepted = localBroadcasts("noDriverAccepted");
        // A trip id of "7" is stored before the request, so its reset to "-1" below shows the
        // service clears it when no driver is found.
        prefs.setStringData("tripId", "7");
        // No driver is online yet, so this request finds none.
        requestTrip(rider, ABDALI, RAINBOW_STREET);
        await(() -> notFound.size() == 1);
        assertEquals("-1", prefs.getStringData("tripId", ""));
        assertEquals(app.getString(R.string.no_driver_accepted_notification_channel_id),
                notification(R.string.no_driver_accepted_notification_channel_id).getChannelId());

        Session driver = onlineDriver("791000036", ABDALI);
        String tripId = requestTrip(rider, ABDALI, RAINBOW_STREET).get("tripId").getAsString();
        // With a driver now online, its rejection of the second trip brings the no-driver-accepted
        // broadcast.
        call(driver, "PUT", "trips/v1/trip/driver/reject", "trip_id", tripId);
        await(() -> notAccepted.size() == 1);
    }

    /** A rider signed in on this device whose service the app starts, before the trip events. */
    private ServiceController<RiderService> startRider(String phone) throws Exception {
        rider = signUp(phone, "Rana");
        signIn(rider);
        // Customer mode is stored before the service starts.
        prefs.setStringData("userMode", "Customer");
        Intent start = new Intent(app, RiderService.class).setAction("start_foreground_action");
        ServiceController<RiderService> service = Robolectric.buildService(RiderService.class, start).create()
                .startCommand(0, 1);
        // The service's socket tells the backend whose it is before the backend has news for it.
        nearestDrivers(rider, ABDALI);
        return service;
    }
}
