/*
 * Holds access token details: token string, id, type and expires_in integer.
 */
package services.vego.ride.models.register

data class Token(
    val access_token: String,
    val expires_in: Int,
    val token_id: String,
    val token_type: String
)
