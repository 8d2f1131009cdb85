/*
 * Pairs one Address with a message string in an immutable value.
 */
package services.vego.ride.models.geocoding

data class GeocodingModel(
    val address : Address,
    val message : String
)
