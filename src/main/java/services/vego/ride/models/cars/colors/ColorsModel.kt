/*
 * Wraps an ArrayList of color Data entries with a message and a status flag.
 */
package services.vego.ride.models.cars.colors

import java.io.Serializable
import java.util.ArrayList

data class ColorsModel(
    val `data`: ArrayList<Data>,
    val message: String,
    val status: Boolean
) : Serializable
