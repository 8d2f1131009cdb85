/*
 * Groups a message, a Token and a UserModel into one value.
 */
package services.vego.ride.models.register

import services.vego.ride.models.UserModel

data class UserInfoModel(
    val message: String,
    val token: Token,
    val user: UserModel
)
