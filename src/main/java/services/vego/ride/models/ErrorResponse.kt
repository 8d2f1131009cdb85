/*
 * Error payload pairing an errors string with a message string.
 */
package services.vego.ride.models

data class ErrorResponse(
    val errors: String,
    val message: String
)
