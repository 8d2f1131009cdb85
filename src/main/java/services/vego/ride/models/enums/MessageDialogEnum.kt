package services.vego.ride.models.enums

/**
 * What a message dialog was closed with: log out, or just dismiss it.
 */
enum class MessageDialogEnum {
    /**
     * A when expression over this enum must handle both values.
     */
    LOGOUT,
    DISMISS
}
