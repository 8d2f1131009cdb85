/*
 * Drives MyFirebaseMessagingService with push messages of two kinds: those the backend sends after
 * real calls, counted by deliverPushes, and those built here with message and passed to deliver.
 * Each test sets userMode in prefs first, since the same title is handled differently for Customer
 * and for Driver. Outcomes are read from shared state: the request list in Constants.Companion_2,
 * the stage flags on MyApp.Companion, the stored tripId, local broadcasts collected by action, the
 * next started activity and the notification on each channel. A stored tripId of "-1" means no
 * trip is open.
 */
package services.vego.ride.fcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

import services.vego.ride.AppTest;
import services.vego.ride.R;
import services.vego.ride.base.Constants;
import services.vego.ride.base.MyApp;
import services.vego.ride.models.request.NewRequestModel;
import services.vego.ride.ui.activities.NewRequestFullActivity;
import services.vego.ride.ui.activities.SplashScreenActivity;
import services.vego.ride.ui.activities.TripCancelledActivity;
import services.vego.ride.ui.activities.UserMainMapActivity;
import services.vego.ride.viewModels.BaseVM;

public class MyFirebaseMessagingServiceTest extends AppTest {

    @Test
    public void tripSentToDriverQueuesTheRequestAndOpensIt() throws Exception {
        // The driver is online at the pickup point, and the test expects exactly one push to reach
        // that device when the rider requests a trip there.
        Session driver = onlineDriver("791000001", ABDALI);
        signIn(driver);
        prefs.setStringData("userMode", "Driver");
        // "-1" marks that no trip is open before the request arrives.
        prefs.setStringData("tripId", "-1");
        JsonObject trip = requestTrip(signUp("791000002", "Rana"), ABDALI, RAINBOW_STREET);

        assertEquals(1, deliverPushes(driver));

        // The pushed request is queued first in the shared list with the backend's tripId, and the
        // driver is sent to the full-screen request.
        assertEquals(trip.get("tripId").getAsString(), Constants.Companion_2.getRequestsList().get(0).getTripId());
        assertEquals(NewRequestFullActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals(app.getString(R.string.new_trip_notification_channel_id),
                notification(R.string.new_trip_notification_channel_id).getChannelId());
    }

    @Test
    public void tripStagesReachTheRiderOnceEach() throws Exception {
        Session rider = signUp("791000003", "Rana");
        signIn(rider);
        prefs.setStringData("userMode", "Customer");
        Session driver = onlineDriver("791000004", ABDALI);
        String tripId = requestTrip(rider, ABDALI, RAINBOW_STREET).get("tripId").getAsString();
        // The list fills as tripDetails broadcasts arrive; the loop below takes them off in order,
        // one per stage.
        List<Intent> details = localBroadcasts("tripDetails");
        // A stage push without its trip is not taken: the stage stays open for the real one.
        deliver(message("tripAccepted", "Your driver is on the way.", ""));
        assertFalse(MyApp.Companion.isAccepted());
        // Each row pairs the driver's call on the trip with the title that the rider's push
        // carries; a null call means no backend call exists, so the message is built by hand.
        String[][] stages = {{"accept", "tripAccepted"}, {"arrive", "tripArrived"}, {"start", "tripStarted"},
                {"end", "tripEnded"}, {null, "tripRated"}};
        for (String[] stage : stages) {
            if (stage[0] != null) {
                driveTrip(driver, tripId, stage[0]);
                assertEquals(1, deliverPushes(rider));
            } else {
                // The backend has no path to this title: the message as Firebase would deliver it.
                deliver(message(stage[1], "Thanks for rating.", "{\"tripId\":\"" + tripId + "\"}"));
            }
            // remove(0) consumes each broadcast, so the size checks after the loop see only what
            // arrives after the five stages.
            Intent broadcast = details.remove(0);
            assertEquals(stage[1], broadcast.getStringExtra("user_status"));
            assertEquals(tripId, ((NewRequestModel) broadcast.getSerializableExtra("new_request")).getTripId());
            Intent screen = nextStarted();
            assertEquals(UserMainMapActivity.class.getName(), screen.getComponent().getClassName());
            assertEquals(stage[1], screen.getStringExtra("user_status"));
            // The rider's stored tripId follows the trip at every stage.
            assertEquals(tripId, prefs.getStringData("tripId", "-1"));
            Notification shown = notification(R.string.user_trip_notification_channel_id);
            assertEquals(app.getString(R.string.user_trip_notification_channel_id), shown.getChannelId());
        }

        // A stage comes once per trip: a repeat is dropped.
        deliver(message("tripAccepted", "again", "{\"tripId\":\"" + tripId + "\"}"));
        assertEquals(0, details.size());
        // And a stage for the other mode only marks the stage as seen.
        MyApp.Companion.resetFlags();
        prefs.setStringData("userMode", "Driver");
        deliver(message("tripAccepted", "again", "{\"tripId\":\"" + tripId + "\"}"));
        assertEquals(0, details.size());
        assertTrue(MyApp.Companion.isAccepted());
    }

    @Test
    public void noDriverTitlesTellTheWaitingRider() throws Exception {
        // No driver is online yet, so the one push the rider gets is expected to be noDriverFound,
        // which also resets the stored tripId to "-1".
        Session rider = signUp("791000005", "Rana");
        signIn(rider);
        prefs.setStringData("userMode", "Customer");
        List<Intent> notFound = localBroadcasts("noDriverFound");
        List<Intent> notAccepted = localBroadcasts("noDriverAccepted");

        String tripId = requestTrip(rider, ABDALI, RAINBOW_STREET).get("tripId").getAsString();
        prefs.setStringData("tripId", tripId);
        assertEquals(1, deliverPushes(rider));
        assertEquals(1, notFound.size());
        assertEquals("-1", prefs.getStringData("tripId", ""));
        assertEquals(app.getString(R.string.no_driver_accepted_notification_channel_id),
                notification(R.string.no_driver_accepted_notification_channel_id).getChannelId());

        Session driver = onlineDriver("791000006", ABDALI);
        tripId = requestTrip(rider, ABDALI, RAINBOW_STREET).get("tripId").getAsString();
        // A driver now exists, so this round ends on the driver's rejection and the push is
        // noDriverAccepted instead.
        call(driver, "PUT", "trips/v1/trip/driver/reject", "trip_id", tripId);
        assertEquals(1, deliverPushes(rider));
        assertEquals(1, notAccepted.size());
        // Each round that ends without a driver is told again.
        call(rider, "PUT", "trips/v1/trip/increase", "trip_id", tripId, "amount", "20");
        call(driver, "PUT", "trips/v1/trip/driver/reject", "trip_id", tripId);
        assertEquals(1, deliverPushes(rider));
        assertEquals(2, notAccepted.size());
    }

    @Test
    public void tripCancelledOpensTheCancelledScreen() throws Exception {
        Session rider = signUp("791000007", "Rana");
        signIn(rider);
        prefs.setStringData("userMode", "Customer");
        Session driver = onlineDriver("791000008", ABDALI);
        String tripId = requestTrip(rider, ABDALI, RAINBOW_STREET).get("tripId").getAsString();
        driveTrip(driver, tripId, "accept");
        // Consumes the accept push and the screen it opened, so the next started activity is the
        // one the cancel opens.
        deliverPushes(rider);
        nextStarted();
        // Listening starts after the accept, so only the cancel's broadcast is counted.
        List<Intent> cancelled = localBroadcasts("tripCancelled");

        call(driver, "PUT", "trips/v1/trip/cancel", "trip_id", tripId, "cancellation_id", "1");
        assertEquals(1, deliverPushes(rider));

        assertEquals(1, cancelled.size());
        assertEquals("-1", prefs.getStringData("tripId", ""));
        assertEquals(TripCancelledActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals(app.getString(R.string.trip_cancelled_notification_channel_id),
                notification(R.string.trip_cancelled_notification_channel_id).getChannelId());
        // The accepted flag, which the accept stage set, is cleared by the cancel.
        assertFalse(MyApp.Companion.isAccepted());
    }

    @Test
    public void accountStatusTitlesRestartTheApp() throws Exception {
        Session driver = onlineDriver("791000009", ABDALI);
        // Set beforehand to show that the status push clears it.
        MyApp.Companion.setAccepted(true);
        // The approval the backend gave on the driver's last document.
        assertEquals(1, deliverPushes(driver));
        assertEquals(SplashScreenActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals(app.getString(R.string.status_notification_channel_id),
                notification(R.string.status_notification_channel_id).getChannelId());
        assertFalse(MyApp.Companion.isAccepted());

        // The backend has no path to these: the messages as Firebase would deliver them.
        for (String title : new String[]{"driverBlocked", "customerAvailable", "customerBlocked"}) {
            deliver(message(title, "Your account changed.", ""));
            assertEquals(title, SplashScreenActivity.class.getName(), nextStarted().getComponent().getClassName());
        }
    }

    @Test
    public void otherMessagesOnlyNotify() throws Exception {
        // An unknown title is only shown, on the default channel, with the body as its text.
        deliver(message("promotion", "Half price today.", ""));
        Notification shown = notification(R.string.default_notification_channel_id);
        assertEquals(app.getString(R.string.default_notification_channel_id), shown.getChannelId());
        assertEquals("Half price today.", shown.extras.getString(Notification.EXTRA_TEXT));

        // A message with only a notification part (the gcm.n. keys) and no data entries; its
        // notification title is expected to be the shown text.
        Bundle notificationOnly = new Bundle();
        notificationOnly.putString("gcm.n.e", "1");
        notificationOnly.putString("gcm.n.title", "Welcome to Vego");
        deliver(new RemoteMessage(notificationOnly));
        assertEquals("Welcome to Vego", notification(R.string.default_notification_channel_id)
                .extras.getString(Notification.EXTRA_TEXT));
        // Tapping the first notification opens the splash screen, and neither message started an
        // activity.
        assertEquals(SplashScreenActivity.class.getName(),
                shadowOf(shown.contentIntent).getSavedIntent().getComponent().getClassName());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void newTokenIsStoredAndRegistered() throws Exception {
        Session rider = signUp("791000010", "Rana");
        signIn(rider);
        // Built only so that ViewModelProviders can hand out its BaseVM, whose add-device LiveData
        // is awaited below until it holds a value.
        TripCancelledActivity screen = Robolectric.buildActivity(TripCancelledActivity.class).setup().get();

        // onNewToken is called directly on a created service, as Firebase calls it when the token
        // changes.
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get().onNewToken("device-new");

        assertEquals("device-new", prefs.getStringData("deviceToken", ""));
        await(() -> ViewModelProviders.of(screen).get(BaseVM.class).getAddDeviceLiveData().getValue());
        // The backend now pushes to the new token.
        requestTrip(rider, ABDALI, RAINBOW_STREET);
        // Pushes are now looked for under the new token; one arriving shows that the backend
        // registered it.
        rider.device = "device-new";
        assertEquals(1, deliverPushes(rider));
    }

    /**
     * Builds a data-only message: title picks the handling, body is the text, and model is the
     * trip JSON, or an empty string when no trip goes with it.
     */
    private static RemoteMessage message(String title, String body, String model) {
        Bundle data = new Bundle();
        data.putString("title", title);
        data.putString("body", body);
        data.putString("model", model);
        return new RemoteMessage(data);
    }
}
