/*
 * Pairs an added Car record with a message text, neither of which may be null.
 */
package services.vego.ride.models.cars.add

data class AddCarModel(
    val car: Car,
    val message: String
)
