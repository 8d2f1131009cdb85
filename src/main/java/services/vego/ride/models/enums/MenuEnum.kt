package services.vego.ride.models.enums

/**
 * The actions of the side menu, one per entry.
 */
enum class MenuEnum {
    /**
     * Reordering changes ordinal() and values() order for any code that depends on them.
     */
    PROFILE,
    HISTORY,
    COMPLAINT,
    NOTIFICATIONS,
    PRICES,
    SETTING,
    CHARGE
}
