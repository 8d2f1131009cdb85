/*
 * Drives the driver's document-upload screen against the backend, for a signed-in driver whose
 * earlier documents are already on file. Each document row is tapped, an item is chosen in the
 * picker dialog and a photo of a given size in KiB is handed back; a row that has stopped being
 * clickable is what these tests take as uploaded. The helpers are layered: pick only makes the
 * choice, and upload also waits for the row to lock. The tests cover the driver set and the car
 * set, the refusal of an unusable or oversized photo, the wait while an upload runs, and a pick
 * with no network.
 */
package services.vego.ride.ui.activities;

import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import services.vego.ride.AppTest;
import services.vego.ride.R;
import services.vego.ride.ui.dialogs.MessageDialogFragment;

public class UploadDocumentsActivityTest extends AppTest {

    /** D3: the driver's licence front and back and the criminal record, each a photo from the gallery. */
    @Test
    public void driverUploadsDriverDocuments() throws Exception {
        // Only Profile and the whole car set are on file, so these three rows are the last ones
        // missing and finishing them completes the driver's documents.
        Session session = driverWithCar("791000301", new String[]{"Profile"}, CAR_DOCUMENTS);
        UploadDocumentsActivity screen = launch(UploadDocumentsActivity.class);
        // The tapping order matters, because the backend's list below is compared in this order,
        // after the seeded Profile.
        for (int row : new int[]{R.id.uploadNoCriminalRecordTextView, R.id.uploadLicenceFrontTextView,
                R.id.uploadLicenceBackTextView}) {
            upload(screen, row);
        }

        assertEquals(View.VISIBLE, screen.findViewById(R.id.nextButton).getVisibility());
        List<String> columns = new ArrayList<>();
        for (JsonElement document : call(session, "GET", "users/v1/me/documents").getAsJsonArray("documents")) {
            columns.add(document.getAsJsonObject().get("column").getAsString());
        }
        // The seeded document comes first and the three new ones follow in the order they were
        // tapped; a different loop order would fail this check.
        assertEquals(List.of("Profile", "Criminal", "Licence Front", "Licence Back"), columns);
    }

    /** D4: the car licence front and back and the car's front and back; next checks them and opens the driver's home. */
    @Test
    public void driverUploadsCarDocuments() throws Exception {
        // The reverse of the previous test: every driver document is on file and there is no car
        // document, so these four rows complete the set.
        Session session = driverWithCar("791000302", DRIVER_DOCUMENTS, new String[0]);
        UploadDocumentsActivity screen = launch(UploadDocumentsActivity.class);
        for (int row : new int[]{R.id.uploadCarLicenceFrontTextView, R.id.uploadCarLicenceBackTextView,
                R.id.uploadCarFrontTextView, R.id.uploadCarBackTextView}) {
            upload(screen, row);
        }
        screen.findViewById(R.id.nextButton).performClick();

        // Next is expected to lead to the driver's home, and the backend then reports the account
        // as driverAvailable.
        next(screen, DriverMainActivity.class);
        assertEquals("driverAvailable", me(session).get("status").getAsString());
    }

    /** A photo over 2084 KiB, or one the media store could not keep, is refused; taps wait while an upload runs. */
    @Test
    public void largePhotoIsRefusedAndTapsWaitForTheUpload() throws Exception {
        driverWithCar("791000303", new String[]{"Profile"}, new String[0]);
        UploadDocumentsActivity screen = launch(UploadDocumentsActivity.class);
        screen.findViewById(R.id.uploadCarFrontTextView).performClick();
        // Item 0 is the picker's other choice, whose result carries a Bitmap under the "data"
        // extra; a 1×1 bitmap returned this way is expected to end in the "Error" toast.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)));
        assertEquals("Error", ShadowToast.getTextOfLatestToast());

        // 2085 KiB is one above the 2084 KiB limit, so the photo is refused with large_image and
        // the row stays clickable for another try.
        pick(screen, R.id.uploadCarFrontTextView, 2085);
        assertEquals(app.getString(R.string.large_image), ShadowToast.getTextOfLatestToast());
        assertTrue(screen.findViewById(R.id.uploadCarFrontTextView).isClickable());

        // A 1 KiB photo starts an upload but is not waited for, so the tap on a second row lands
        // while that upload is still running.
        pick(screen, R.id.uploadCarFrontTextView, 1);
        screen.findViewById(R.id.uploadCarBackTextView).performClick();
        assertEquals("Please Wait", ShadowToast.getTextOfLatestToast());
        // The front row locks only once its upload has finished.
        await(() -> !screen.findViewById(R.id.uploadCarFrontTextView).isClickable());
    }

    /** A photo picked with no network: the screen says so and still takes the next document. */
    @Test
    public void photoPickedOfflineDoesNotHoldTheScreen() throws Exception {
        driverWithCar("791000304", new String[]{"Profile"}, new String[0]);
        UploadDocumentsActivity screen = launch(UploadDocumentsActivity.class);
        ConnectivityManager network = app.getSystemService(ConnectivityManager.class);
        NetworkInfo online = network.getActiveNetworkInfo();
        // The old network info is kept in online so that it can be put back; null makes the device
        // look offline.
        shadowOf(network).setActiveNetworkInfo(null);
        pick(screen, R.id.uploadCarFrontTextView, 1);
        // The offline pick is expected to end in a message dialog, not in a held screen.
        dialog(screen, MessageDialogFragment.class);

        shadowOf(network).setActiveNetworkInfo(online);
        // A full upload of another row, once the network is back, shows that the screen still
        // accepts the next document.
        upload(screen, R.id.uploadCarBackTextView);
    }

    /**
     * The two arrays name the documents the new driver already has on file; storage and camera
     * permissions are granted before any screen starts.
     */
    private Session driverWithCar(String phone, String[] driverDocuments, String[] carDocuments) throws Exception {
        Session session = driver(phone, driverDocuments, carDocuments);
        signIn(session);
        grant(READ_EXTERNAL_STORAGE, CAMERA, WRITE_EXTERNAL_STORAGE);
        return session;
    }

    /**
     * A 1 KiB photo is under the size limit; the wait ends once the row is no longer clickable.
     */
    private void upload(Activity screen, int row) throws Exception {
        pick(screen, row, 1);
        await(() -> !screen.findViewById(row).isClickable());
    }

    /**
     * Item 1 of the picker dialog is the gallery choice; kib is the size of the photo handed back,
     * and nothing here waits for the upload.
     */
    private void pick(Activity screen, int row, int kib) throws Exception {
        screen.findViewById(row).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        pickPhoto(screen, kib);
    }
}
