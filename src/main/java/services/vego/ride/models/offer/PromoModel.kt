/*
 * Wraps a single Promo under the promo field.
 */
package services.vego.ride.models.offer

data class PromoModel(
    val promo: Promo
)
