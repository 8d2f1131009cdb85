/*
 * Holds one feedback entry: id, title, description and an untyped images list.
 */
package services.vego.ride.models.complaint

data class Feedback(
    val description: String,
    val id: String,
    val images: List<Any>,
    val title: String
)
