/*
 * Stores a name as two strings, en and ar, and is java.io.Serializable.
 */
package services.vego.ride.models.cars.models

import java.io.Serializable

data class ModelName(
    val en: String,
    val ar: String
):Serializable
