/*
 * Wraps a mutable list of Notification items in one notifications field.
 */
package services.vego.ride.models.notifications

data class NotificationsModel(
    val notifications: ArrayList<Notification>
)
