/*
 * Holds one driver record pairing a nested Location and a bearing with a string id, a creation
 * string and integer type, user and service fields, and implements Serializable.
 */
package services.vego.ride.models.nearestDriversModel

import java.io.Serializable

data class NearestDriversModelItem(
    val _id: String,
    val canBeDriver: Boolean,
    val created_at: String,
    val location: Location,
    val bearing: Double,
    val type: Int,
    val userId: Int,
    val service: Int
) : Serializable
