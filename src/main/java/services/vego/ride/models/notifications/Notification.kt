/*
 * Holds nullable title, message and image strings, and only image can be reassigned after
 * construction.
 */
package services.vego.ride.models.notifications

import java.io.Serializable

data class Notification(
    var image: String?,
    val message: String?,
    val title: String?
):Serializable
