/*
 * Wraps a mutable list of request models in a single trips field.
 */
package services.vego.ride.models.history

import services.vego.ride.models.request.NewRequestModel

data class HistoryTripModel(
    val trips: ArrayList<NewRequestModel>
)
