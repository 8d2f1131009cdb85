/*
 * Holds one place's description text together with its place_id string.
 */
package services.vego.ride.models.placesAutoComplete

data class Place(
    val description: String,
    val place_id: String
)
