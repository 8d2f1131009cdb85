/*
 * Serializable body-and-title message whose NewRequestModel payload may be null.
 */
package services.vego.ride.models

import java.io.Serializable
import services.vego.ride.models.request.NewRequestModel

data class SocketModel(
    val body: String,
    val title: String,
    val model: NewRequestModel?
) : Serializable
