/*
 * Immutable serializable pair of a title and a description string.
 */
package services.vego.ride.models

import java.io.Serializable

data class StatusDetailsModel(val title: String, val description: String) : Serializable
