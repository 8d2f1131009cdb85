/*
 * Holds an id and a name, together with a latitude and longitude stored as Double values.
 */
package services.vego.ride.models.geocoding

data class Address(
    val id : String,
    val name : String,
    val latitude : Double,
    val longitude : Double
)
