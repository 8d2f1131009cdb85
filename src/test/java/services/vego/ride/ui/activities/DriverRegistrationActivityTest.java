/*
 * Drives the driver registration screen under Robolectric against the backend through AppTest
 * sessions. One test fills the form, uploads a profile photo twice and checks the account the
 * server then reports. The other clicks register again and again to see each validation toast in
 * turn. Each test must call newDriverScreen first, because it sets the session field that
 * me(session) reads and grants the storage and camera permissions before launching.
 */
package services.vego.ride.ui.activities;

import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.TextView;

import com.google.gson.JsonObject;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import services.vego.ride.AppTest;
import services.vego.ride.R;

public class DriverRegistrationActivityTest extends AppTest {
    /**
     * Set only by newDriverScreen, so reading the account back through it is valid only after that
     * call.
     */
    private Session session;

    /** D1: the driver gives name, address and a profile photo (then picks another) and moves on to the car. */
    @Test
    public void driverGivesDetailsAndPhoto() throws Exception {
        DriverRegistrationActivity screen = newDriverScreen();
        uploadPhoto(screen);
        // Waits until the first upload shows as uploaded, so the second pick replaces a finished
        // upload instead of racing it.
        await(() -> text(screen, R.id.uploadedTitleTextView).equals(app.getString(R.string.uploaded)));
        uploadPhoto(screen);
        ((TextView) screen.findViewById(R.id.homeAddressEditText)).setText("Jabal Amman, 3rd Circle");
        ((CheckBox) screen.findViewById(R.id.agreeCheckbox)).setChecked(true);
        screen.findViewById(R.id.registerButton).performClick();

        next(screen, CarRegisterActivity.class);
        JsonObject user = me(session);
        assertEquals("driverRegistered", user.get("status").getAsString());
        assertEquals("Jabal Amman, 3rd Circle", user.get("address").getAsString());
        assertEquals("Profile", user.getAsJsonObject("avatar").get("column").getAsString());
    }

    /** The form's checks, first failure only: name, address, terms, photo. */
    @Test
    public void registerShowsTheFirstMissingDetail() throws Exception {
        DriverRegistrationActivity screen = newDriverScreen();
        ((TextView) screen.findViewById(R.id.nameEditText)).setText("");
        // Each assertToast clicks register once, and filling one more field per step moves the
        // first failing check along the order name, address, terms, photo.
        assertToast(screen, R.string.enter_name);
        ((TextView) screen.findViewById(R.id.nameEditText)).setText("Omar");
        assertToast(screen, R.string.enter_home_address);
        ((TextView) screen.findViewById(R.id.homeAddressEditText)).setText("Abdoun");
        assertToast(screen, R.string.please_agree_terms_condition);
        ((CheckBox) screen.findViewById(R.id.agreeCheckbox)).setChecked(true);
        assertToast(screen, R.string.upload_profile_photo);
        // No photo was uploaded, so after four rejected clicks the server still reports the
        // unregistered status.
        assertEquals("driverNotRegistered", me(session).get("status").getAsString());
    }

    /** A rider account switched to driver mode on this device: the app opens the registration. */
    private DriverRegistrationActivity newDriverScreen() throws Exception {
        session = signUp("791000101", "Omar");
        call(session, "PUT", "users/v1/switch-driver-customer");
        signIn(session);
        grant(READ_EXTERNAL_STORAGE, CAMERA, WRITE_EXTERNAL_STORAGE);
        return launch(DriverRegistrationActivity.class);
    }

    private void uploadPhoto(DriverRegistrationActivity screen) throws Exception {
        screen.findViewById(R.id.uploadPhotoTextView).performClick();
        // The chooser dialog appears asynchronously, so the test waits for it to show before
        // clicking its item at index 1.
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        pickPhoto(screen, 1);
        // The screen takes the picked photo up 200 ms later.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    /**
     * Compares the latest toast with the given string resource; consecutive expected messages
     * differ, so an earlier toast left over cannot pass a step.
     */
    private void assertToast(Activity screen, int message) {
        screen.findViewById(R.id.registerButton).performClick();
        assertEquals(app.getString(message), ShadowToast.getTextOfLatestToast());
    }
}
