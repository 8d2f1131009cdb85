/*
 * Pairs a message with a mutable ArrayList of Type records.
 */
package services.vego.ride.models.carTypes

import java.util.ArrayList

data class CarTypsModel(
    val message: String,
    val types: ArrayList<Type>
)
