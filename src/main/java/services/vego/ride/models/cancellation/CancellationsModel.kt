/*
 * Serializable wrapper of a Cancellation list and message; the ArrayList itself stays mutable.
 */
package services.vego.ride.models.cancellation

import java.io.Serializable
import java.util.ArrayList

data class CancellationsModel(
    val cancellations: ArrayList<Cancellation>,
    val message: String
) : Serializable
