/*
 * A label and value string pair, Serializable for Java serialization.
 */
package services.vego.ride.models.request

import java.io.Serializable

data class BillItem(
    val label: String,
    val value: String
): Serializable
