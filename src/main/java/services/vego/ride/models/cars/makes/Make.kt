/*
 * Holds one car make as three strings: icon, id and name.
 */
package services.vego.ride.models.cars.makes

data class Make(
    val icon: String,
    val id: String,
    val name: String
)
