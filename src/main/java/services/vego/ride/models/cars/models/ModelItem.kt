/*
 * Describes one car model, linked to a make through its makeId string.
 */
package services.vego.ride.models.cars.models

data class ModelItem(
    val _id: String,
    val makeId: String,
    val name: ModelName,

)
