/*
 * Serializable record whose nullable select flag is mutable, and equality compares its current
 * value.
 */
package services.vego.ride.models.cancellation

import java.io.Serializable

data class Cancellation(
    val id: Int,
    val title: String,
    var select: Boolean?
): Serializable
