/*
 * Serializable, mutable option: numeric id, title text and a selection flag.
 */
package services.vego.ride.models

import java.io.Serializable

data class SpinnerModel(var id: Int, var title: String, var selected: Boolean) : Serializable
