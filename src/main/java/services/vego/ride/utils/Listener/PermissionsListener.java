/*
 * Callback contract with two methods that report whether every requested permission was granted or
 * not.
 */
package services.vego.ride.utils.Listener;

public interface PermissionsListener {
    void onAllPermissionsGranted();

    void onNotAllPermissionsGranted();
}
