/*
 * Callback contract with two methods, enableSettings and exitDialog, neither taking arguments nor
 * returning a result.
 */
package services.vego.ride.utils.Listener;

public interface EnableGPSListener {
    void enableSettings();

    void exitDialog();
}
