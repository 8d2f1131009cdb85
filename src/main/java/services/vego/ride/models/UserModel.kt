/*
 * Immutable serializable user record; its nested models must also be Serializable for Java
 * serialization to succeed.
 */
package services.vego.ride.models

import java.io.Serializable
import services.vego.ride.models.countries.Country
import services.vego.ride.models.request.NewRequestModel

data class UserModel(
    val email: String,
    val id: Int,
    val name: String,
    val phone: String,
    val address: String,
    val mode: String,
    val avatar: AvatarModel?,
    val status: String,
    val trip: NewRequestModel?,
    val isOnline: Boolean,
    val statusDetails: StatusDetailsModel,
    val isAdmin: Boolean,
    val token_id: String?,
    val currency: String?,
    val country: Country?
) : Serializable
