/*
 * Exercises the driver's home screen against the backend. It covers the notice for a pending or
 * blocked account, the online switch and the location service it starts, and the earnings, wallet
 * and rating after a finished trip. It also checks that the map follows location fixes after the
 * screen is left and resumed. Two system properties are set before launches to produce the pending
 * and blocked states. Each screen is launched after sign-in and after the location and phone
 * permissions are granted.
 */
package services.vego.ride.ui.activities;

import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static android.Manifest.permission.CALL_PHONE;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.maps.GoogleMap;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.util.Locale;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import services.vego.ride.AppTest;
import services.vego.ride.R;
import services.vego.ride.utils.LocationService;

public class DriverMainActivityTest extends AppTest {

    /** D5: waiting for approval, then blocked by the back office: the home screen shows each notice. */
    @Test
    public void pendingAndBlockedDriversSeeTheirNotice() throws Exception {
        // Set before the driver exists; with it, the first launch is expected to show the pending
        // notice.
        System.setProperty("ride.approval.delay", "600");
        signIn(driver("791000401", DRIVER_DOCUMENTS, CAR_DOCUMENTS));
        grant(ACCESS_FINE_LOCATION, CALL_PHONE);
        DriverMainActivity screen = launch(DriverMainActivity.class);
        assertEquals("Waiting for approval", notice(screen));

        // Names the driver's phone number; a new launch then shows the blocked notice, and the
        // backend refuses the switch.
        System.setProperty("ride.blocked", "+962791000401");
        screen = launch(DriverMainActivity.class);
        assertEquals("Account blocked", notice(screen));
        screen.findViewById(R.id.driverStatusConnectionSwitch).performClick();
        await(() -> "Your driver account is not approved yet.".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** D6: the switch takes the driver online (location service started) and offline again. */
    @Test
    public void driverGoesOnlineAndOffline() throws Exception {
        Session driver = driver("791000402", DRIVER_DOCUMENTS, CAR_DOCUMENTS);
        signIn(driver);
        grant(ACCESS_FINE_LOCATION, CALL_PHONE);
        DriverMainActivity screen = launch(DriverMainActivity.class);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.offlineLayout).getVisibility());

        screen.findViewById(R.id.driverStatusConnectionSwitch).performClick();
        await(() -> text(screen, R.id.toggleStatusTextView).equals(app.getString(R.string.online_now)));
        // Going online starts LocationService with the foreground start action, and the backend
        // records the driver as online.
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(LocationService.class.getName(), service.getComponent().getClassName());
        assertEquals("start_foreground_action", service.getAction());
        assertEquals(true, isOnline(driver));

        screen.findViewById(R.id.driverStatusConnectionSwitch).performClick();
        await(() -> text(screen, R.id.toggleStatusTextView).equals(app.getString(R.string.go_online)));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.offlineLayout).getVisibility());
        assertEquals(false, isOnline(driver));
    }

    /** D7: revenue, wallet and rating after a trip the rider rated 4. */
    @Test
    public void driverSeesEarningsWalletAndRating() throws Exception {
        Session driver = onlineDriver("791000403", RAINBOW_STREET);
        Session rider = signUp("791000404", "Rana");
        String tripId = requestTrip(rider, ABDALI, RAINBOW_STREET).get("tripId").getAsString();
        JsonObject ended = driveTrip(driver, tripId, "accept", "arrive", "start", "end");
        String profit = ended.get("netProfit").getAsString();
        // A cash trip: the commission is owed from the wallet.
        String wallet = String.format(Locale.ROOT, "%.2f", ended.get("netProfit").getAsDouble() - ended.get("price").getAsDouble());
        // The rider's review of 4.0 is what the rate field is expected to show.
        call(rider, "POST", "tools/v1/reviews", "rateable_id", driver.id, "rateable_type", "App\\Entities\\Users\\User",
                "rate", "4.0", "description", "", "tripId", tripId);
        signIn(driver);
        grant(ACCESS_FINE_LOCATION, CALL_PHONE);
        DriverMainActivity screen = launch(DriverMainActivity.class);

        // Waits on the total first; the wallet and the rating are checked once it has loaded.
        await(() -> text(screen, R.id.totalTextView).equals(profit));
        assertEquals(wallet, text(screen, R.id.feesTextView));
        assertEquals("4.0", text(screen, R.id.rateTextView));
    }

    /** The driver leaves the app and comes back: the map follows the device's fixes again. */
    @Test
    public void mapFollowsTheDriverAfterReturning() throws Exception {
        signIn(driver("791000405", DRIVER_DOCUMENTS, CAR_DOCUMENTS));
        grant(ACCESS_FINE_LOCATION, CALL_PHONE);
        Robolectric.buildActivity(SplashScreenActivity.class).setup();
        // Advances the main looper by two seconds so the splash moves on; the intent it starts
        // then builds the home screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        ActivityController<DriverMainActivity> home = Robolectric.buildActivity(DriverMainActivity.class, nextStarted()).setup();
        GoogleMap map = map(home.get(), R.id.mapFragment);
        locate(RAINBOW_STREET);
        assertEquals(RAINBOW_STREET[0], map.getCameraPosition().target.latitude, 1e-9);
        // Leaves the screen and comes back through pause, stop, restart and resume.
        home.pause().stop().restart().resume();
        shadowOf(Looper.getMainLooper()).idle();

        locate(ABDALI);
        // A fix after returning still moves the camera.
        assertEquals(ABDALI[0], map.getCameraPosition().target.latitude, 1e-9);
    }

    /** Whether the backend has the driver online. */
    private boolean isOnline(Session driver) {
        return me(driver).get("isOnline").getAsBoolean();
    }

    /**
     * The blocked-screen include serves both notices: it must be visible, and its title carries
     * the text.
     */
    private static String notice(DriverMainActivity screen) {
        View notice = screen.findViewById(R.id.IncludeblockedScreen);
        assertEquals(View.VISIBLE, notice.getVisibility());
        return text(notice, R.id.titleTextView);
    }
}
