/*
 * Serializable holder that pairs a list of Country entries with a message string.
 */
package services.vego.ride.models.countries

import java.io.Serializable

data class CountriesRegionModel(
    val countries: ArrayList<Country>,
    val message: String
):Serializable
