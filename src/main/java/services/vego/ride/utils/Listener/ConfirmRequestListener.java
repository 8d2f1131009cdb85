/*
 * Callback contract that passes two strings to its implementer: a last offer and a request id.
 */
package services.vego.ride.utils.Listener;

public interface ConfirmRequestListener {
    void onConfirmRequest(String lastOffer, String requestId);
}
