/*
 * Serializable country entry whose three text fields stay mutable after construction.
 */
package services.vego.ride.models

import java.io.Serializable

data class CountriesModel(
    var name: String,
    var flag: String,
    var number: String
) : Serializable
