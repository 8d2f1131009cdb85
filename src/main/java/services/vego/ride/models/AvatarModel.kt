/*
 * Immutable serializable avatar record linked to its owner by numeric user id.
 */
package services.vego.ride.models

import java.io.Serializable

data class AvatarModel(
    val id: String,
    val column: String,
    val description: String,
    val name: String,
    val url: String,
    val user_id: Int
) : Serializable
