/*
 * Holds one car's color, model and type ids, license fields, year and timestamps; only id is
 * numeric.
 */
package services.vego.ride.models.cars.add

data class Car(
    val color_id: String,
    val created_at: String,
    val id: Int,
    val license_expired_at: String,
    val license_number: String,
    val license_plate: String,
    val model_id: String,
    val type_id: String,
    val updated_at: String,
    val year: String
)
