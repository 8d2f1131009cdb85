/*
 * Pairs a mutable list of ModelItem records with a message and a status flag.
 */
package services.vego.ride.models.cars.models

data class CarModelsModel(
    val data: ArrayList<ModelItem>,
    val message: String,
    val status: Boolean
)
