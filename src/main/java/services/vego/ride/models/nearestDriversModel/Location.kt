/*
 * Holds a position as a list of double coordinates plus a type string.
 */
package services.vego.ride.models.nearestDriversModel

data class Location(
    val coordinates: List<Double>,
    val type: String
)
