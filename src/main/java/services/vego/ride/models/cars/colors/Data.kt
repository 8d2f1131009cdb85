/*
 * Holds one color entry as _id, name and color text; Serializable, so a ColorsModel holding it can
 * serialize too.
 */
package services.vego.ride.models.cars.colors

import java.io.Serializable

data class Data(
    val _id: String,
    val name: String,
    val color : String
) : Serializable
