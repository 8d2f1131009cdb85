/*
 * Bundles a message with a mutable ArrayList of Place entries.
 */
package services.vego.ride.models.placesAutoComplete

import java.util.ArrayList

data class PlacesAutoCompleteModel(
    val message: String,
    val places: ArrayList<Place>
)
