/*
 * Holds the message and user returned after a profile update.
 */
package services.vego.ride.models.updateProfile

import services.vego.ride.models.UserModel

data class UpdateProfileModel(
        val message: String,
        val user: UserModel
)
