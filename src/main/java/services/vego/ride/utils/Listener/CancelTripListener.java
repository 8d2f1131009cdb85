/*
 * Callback contract with one method, cancelSuccess, that receives a single boolean flag named
 * hasCancel.
 */
package services.vego.ride.utils.Listener;

public interface CancelTripListener {
    void cancelSuccess(boolean hasCancel);
}
