/*
 * Wraps one NewRequestModel under a trip field, serializable like the model it holds.
 */
package services.vego.ride.models.request

import java.io.Serializable

data class Trip(
    val trip: NewRequestModel
) : Serializable
