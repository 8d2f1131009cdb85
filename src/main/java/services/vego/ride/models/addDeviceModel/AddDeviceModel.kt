/*
 * Pairs one Device record with a message string as an immutable value.
 */
package services.vego.ride.models.addDeviceModel

data class AddDeviceModel(
    val device: Device,
    val message: String
)
