/*
 * Serializable record of one country's codes, flag, currency and its kilometre, minute, stop, fee
 * and minimum price values.
 */
package services.vego.ride.models.countries

import java.io.Serializable

data class Country(
    val id: Int,
    val international_code:Int,
    val iso_code: String,
    val flag: String,
    val currency: String,
    val kilo_meter_price:Double,
    val minute_price:Double,
    val trip_fees:Double,
    val name: String,
    val stop_price:Double,
    val minimum_price:Double
):Serializable
