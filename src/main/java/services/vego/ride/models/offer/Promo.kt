/*
 * Holds a promo code with its discount amount and a type string.
 */
package services.vego.ride.models.offer

data class Promo(
    val code: String,
    val discount: Double,
    val type: String
)
