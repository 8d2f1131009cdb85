/*
 * Serializable car record combining year, plate, model, make and a color Data.
 */
package services.vego.ride.models.request

import java.io.Serializable

import services.vego.ride.models.cars.colors.Data

data class Car(
    val year: String,
    val license_plate: String,
    val model: Model,
    val color: Data,
    val make: Make
):Serializable {
    /**
     * A plain class, so Car equality compares Model and Make by reference.
     */
    class Model(
        val name: String,
        val id: String,
        val icon: String
    ): Serializable

    class Make(
        val name: String,
        val id: String
    ): Serializable
}
