/*
 * Wraps a mutable list of Make records together with a message string.
 */
package services.vego.ride.models.cars.makes

data class MakesModel(
    val makes: ArrayList<Make>,
    val message: String,
)
