/*
 * Holds an offer's price figures as doubles alongside a mutable list of BillItem essentials, and
 * implements Serializable so whole instances can be serialized.
 */
package services.vego.ride.models.offer

import services.vego.ride.models.request.BillItem
import java.io.Serializable

data class OfferModel(
    val discount: Double,
    val essentials: ArrayList<BillItem>,
    val maximum: Double,
    val minimum: Double,
    val recommended: Double,
    val total: Double,
    val total_discount: Double,
): Serializable
