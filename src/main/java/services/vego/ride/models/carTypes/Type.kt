/*
 * Type record whose only mutable field, selected, defaults to false when omitted; deleted_at
 * accepts any non-null value.
 */
package services.vego.ride.models.carTypes

data class Type(
    val created_at: String,
    val deleted_at: Any,
    val fee: Double,
    val id: Int,
    val img: String,
    val name: String,
    val updated_at: String,
    var selected:Boolean= false,
)
