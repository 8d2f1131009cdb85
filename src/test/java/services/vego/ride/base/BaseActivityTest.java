/*
 * Tests behaviour that every screen shares, each against the backend through the AppTest helpers.
 * A test creates and signs in accounts, sets permissions or device state, and launches a screen.
 * It then drives the screen's dialogs, started activities or pushes. Its checks cover both what
 * the screen shows or starts next and what the backend or the app's stored state now holds.
 */
package services.vego.ride.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.Settings;


import com.karumi.dexter.DexterActivity;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.fakes.BaseCursor;
import org.robolectric.shadows.ShadowDialog;

import services.vego.ride.AppTest;
import services.vego.ride.R;
import services.vego.ride.ui.activities.DriverMainActivity;
import services.vego.ride.ui.activities.SettingActivity;
import services.vego.ride.ui.activities.SplashScreenActivity;
import services.vego.ride.ui.activities.TripCancelledActivity;
import services.vego.ride.ui.activities.UserFreeActivity;
import services.vego.ride.ui.activities.UserMainMapActivity;
import services.vego.ride.ui.dialogs.MessageDialogFragment;
import services.vego.ride.ui.dialogs.RegionListDialog;

/**
 * What every screen does: S7 the first choice of country, S18 GPS and permission prompts, S19 the
 * trip-cancelled screen, S20 the restart on an account status change (S6 is in
 * MyFirebaseMessagingServiceTest, the GPS dialog closing in GPSEnableReceiverTest).
 */
public class BaseActivityTest extends AppTest {

    @Test
    public void anAccountWithoutCountryChoosesItFirst() throws Exception {
        Session rider = signUp("791234567", "Rana", "0");
        signIn(rider);
        // Granting both permissions before launch keeps the permission prompt from starting.
        // Without the grant, the home screen opens DexterActivity, as the next test shows.
        grant(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CALL_PHONE);
        UserFreeActivity home = launch(UserFreeActivity.class);

        row(dialog(home, RegionListDialog.class).requireView().findViewById(R.id.countriesRecyclerView), 0).performClick();
        // The backend is updated asynchronously after the click, so the test waits until the
        // account has a country before checking that the first row maps to id 1.
        await(() -> me(rider).getAsJsonObject("country"));
        assertEquals(1, me(rider).getAsJsonObject("country").get("id").getAsInt());
        // The app's own flag changes separately from the backend record, so it is awaited too.
        await(() -> !Constants.Companion_2.getCountryIsNull());
    }

    @Test
    public void gpsAndPermissionPromptsLeadToSettingsOrExplainTheRefusal() throws Exception {
        // GPS is turned off before the screen is built, so the location dialog shows during setup.
        shadowOf(app.getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        SettingActivity screen = Robolectric.buildActivity(SettingActivity.class).setup().get();
        Dialog gps = ShadowDialog.getLatestDialog();
        assertTrue(gps.isShowing());
        assertFalse(shadowOf(gps).isCancelable());
        gps.findViewById(R.id.btn_setting_locationdialog).performClick();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(screen).getNextStartedActivity().getAction());
        gps.findViewById(R.id.btn_exit_locationdialog).performClick();
        // The exit button's home intent is recorded on the application, not on the activity.
        assertTrue(shadowOf(app).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
        // GPS is turned back on, so the GPS dialog does not return during the permission part
        // below.
        shadowOf(app.getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);

        signIn(signUp("791234567", "Rana"));
        UserFreeActivity home = launch(UserFreeActivity.class);
        DexterActivity prompt = next(home, DexterActivity.class);
        // The request code is read from the prompt's last request, so the denial answers that
        // request.
        int request = shadowOf(prompt).getLastRequestedPermission().requestCode;
        prompt.onRequestPermissionsResult(request,
                new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CALL_PHONE},
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertEquals(home.getString(R.string.dont_have_gps_permission),
                text(dialog(home, MessageDialogFragment.class).requireView(), R.id.messageTextView));
    }

    @Test
    public void aPhotoTheMediaStoreDoesNotKeepHasNoPath() {
        SettingActivity screen = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // This device's media store cannot take the camera's photo (insertImage fails).
        assertNull(screen.getAbsolutePath(screen.getImageUri(screen, Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888))));
        // It has no row for the photo.
        Uri gone = Uri.parse("content://media/external/images/media/9");
        // A header-only MatrixCursor has no rows. The fake forwards column lookup, moveToFirst and
        // getString to it, so moveToFirst returns false.
        MatrixCursor none = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
        shadowOf(screen.getContentResolver()).setCursor(gone, new BaseCursor() {
            @Override
            public int getColumnIndexOrThrow(String column) {
                return none.getColumnIndexOrThrow(column);
            }

            @Override
            public boolean moveToFirst() {
                return none.moveToFirst();
            }

            @Override
            public String getString(int column) {
                return none.getString(column);
            }

            @Override
            public void close() {
            }
        });
        assertNull(screen.getAbsolutePath(gone));
    }

    @Test
    public void aTripCancelledByTheDriverShowsItsScreenThenHome() throws Exception {
        Session driver = onlineDriver("781234567", ABDALI);
        Session rider = signUp("791234567", "Rana");
        signIn(rider);
        String trip = requestTrip(rider, ABDALI, RAINBOW_STREET).get("tripId").getAsString();
        // The acceptance happens before the rider's trip screen opens, and the pushes are
        // delivered after launch, so the screen starts from an accepted trip.
        call(driver, "PUT", "trips/v1/trip/driver/accept", "trip_id", trip, "latitude", "31.96", "longitude", "35.91");
        grant(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CALL_PHONE);
        UserMainMapActivity inTrip = launch(UserMainMapActivity.class);
        deliverPushes(rider);

        // The driver cancels through the backend, and delivering the resulting pushes is what
        // moves the rider's trip screen on to the cancelled screen.
        call(driver, "PUT", "trips/v1/trip/cancel", "trip_id", trip, "cancellation_id", "1");
        deliverPushes(rider);
        TripCancelledActivity cancelled = next(inTrip, TripCancelledActivity.class);
        cancelled.findViewById(R.id.button).performClick();
        next(cancelled, UserFreeActivity.class);
    }

    @Test
    public void anApprovedDriverIsTakenFromTheStartToTheHomeScreen() throws Exception {
        Session driver = driver("781234567", DRIVER_DOCUMENTS, CAR_DOCUMENTS);
        // The device is saved before signIn and restored after it, because the approval push was
        // addressed to the device the account had when the documents were sent.
        String approvedOn = driver.device;
        signIn(driver);
        grant(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CALL_PHONE);
        SettingActivity screen = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // The approval the backend pushed on the last document, to the device the account had then.
        driver.device = approvedOn;
        assertEquals(1, deliverPushes(driver));
        SplashScreenActivity start = next(screen, SplashScreenActivity.class);
        // Two seconds of looper time let the start screen's pending work run before the next
        // started activity is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        DriverMainActivity home = next(start, DriverMainActivity.class);
        assertEquals("driverAvailable", home.getIntent().getStringExtra("user_status"));
        // The approval also leaves the stored user mode set to Driver.
        assertEquals("Driver", prefs.getStringData("userMode", ""));
    }
}
