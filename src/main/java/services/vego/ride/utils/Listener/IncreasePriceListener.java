/*
 * Callback contract with two methods: one receives a NewRequestModel, and the other receives an
 * integer index of a request to cancel.
 */
package services.vego.ride.utils.Listener;

import services.vego.ride.models.request.NewRequestModel;

public interface IncreasePriceListener {
    void onIncreasedPrice(NewRequestModel newRequestModel);

    void onCancelRequest(int index);
}
