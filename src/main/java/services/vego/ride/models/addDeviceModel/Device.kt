/*
 * Immutable device record; user is typed Any, so it accepts any non-null value.
 */
package services.vego.ride.models.addDeviceModel

data class Device(
    val created_at: String,
    val device_details: String,
    val device_token: String,
    val id: Int,
    val os: String,
    val user: Any
)
