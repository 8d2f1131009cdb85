/*
 * Checks that the dialog asking for GPS closes when GPS turns on, both while TripCancelledActivity
 * is showing and while it is stopped. The GPS provider is switched through the LocationManager
 * shadow, and the screen is moved through its lifecycle with an ActivityController.
 */
package services.vego.ride.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.location.LocationManager;
import android.os.Looper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import services.vego.ride.AppTest;
import services.vego.ride.ui.activities.TripCancelledActivity;

public class GPSEnableReceiverTest extends AppTest {

    @Test
    public void theGpsDialogGoesWhenGpsComesOn() {
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // GPS is off before setup, so the dialog is already up once the screen is created.
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        ActivityController<TripCancelledActivity> screen = Robolectric.buildActivity(TripCancelledActivity.class).setup();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        // Switched on while the screen shows.
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // The change reaches the screen asynchronously, so the test waits for the dialog to close.
        await(() -> !dialog.isShowing());

        // Switched on in the location settings the dialog opens, while the screen is stopped.
        screen.pause().stop();
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        screen.restart().start().resume();
        // After the resume, idling the main looper lets the screen show a fresh dialog, since GPS
        // is off again.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog again = ShadowDialog.getLatestDialog();
        assertTrue(again.isShowing());
        screen.pause().stop();
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        screen.restart().start().resume();
        // Checked right after the resume with no idling, so the dialog must close during the
        // resume calls themselves.
        assertFalse(again.isShowing());
    }
}
