/*
 * Asks the user at runtime for one of two fixed permission sets through the Dexter library and
 * reports the outcome to a PermissionsListener. Each request builds a fresh Dexter check on the
 * given activity. When a rationale is due, the request just continues without showing any UI. Once
 * the check finishes, the listener receives exactly one of its two callbacks.
 */
package services.vego.ride.utils;

import android.Manifest;
import android.app.Activity;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

import services.vego.ride.utils.Listener.PermissionsListener;

public final class AppPermissionsUtils {
    /**
     * Single shared instance; the constructor is private, so callers go through INSTANCE.
     */
    public static final AppPermissionsUtils INSTANCE = new AppPermissionsUtils();

    private AppPermissionsUtils() {}

    /**
     * Fine location and phone calling are requested together, and success needs both, so granting
     * location alone still ends in onNotAllPermissionsGranted.
     */
    public final void requestLocationAndCallPermissions(Activity activity, PermissionsListener listener) {
        Dexter.withContext(activity)
            .withPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.CALL_PHONE
            )
            .withListener(new MultiplePermissionsListener() {
                @Override
                public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                    // Continuing the token lets the system permission dialog appear instead of
                    // leaving the request waiting on a rationale screen.
                    token.continuePermissionRequest();
                }
                @Override
                public void onPermissionsChecked(MultiplePermissionsReport report) {
                    if (report.areAllPermissionsGranted()) {
                        listener.onAllPermissionsGranted();
                    } else {
                        listener.onNotAllPermissionsGranted();
                    }
                }
            }).check();
    }

    /**
     * Same flow as the location request, over three permissions: storage reading, camera and
     * storage writing must all be granted for onAllPermissionsGranted.
     */
    public final void requestCameraAndStoragePermissions(Activity activity, PermissionsListener listener) {
        Dexter.withContext(activity)
            .withPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            .withListener(new MultiplePermissionsListener() {
                @Override
                public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                    token.continuePermissionRequest();
                }
                @Override
                public void onPermissionsChecked(MultiplePermissionsReport report) {
                    if (report.areAllPermissionsGranted()) {
                        listener.onAllPermissionsGranted();
                    } else {
                        listener.onNotAllPermissionsGranted();
                    }
                }
            }).check();
    }
}
