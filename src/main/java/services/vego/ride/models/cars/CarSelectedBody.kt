/*
 * Holds a chosen color, model and make, each with its id; every field defaults to an empty string.
 */
package services.vego.ride.models.cars

import java.io.Serializable

data class CarSelectedBody(var color : String = "", var coloId : String = "", var model : String = "", var modelId : String = "", var make : String = "", var makeId : String = "") : Serializable
