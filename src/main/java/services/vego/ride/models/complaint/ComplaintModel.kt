/*
 * Pairs a single Feedback record with an accompanying message string.
 */
package services.vego.ride.models.complaint

data class ComplaintModel(
    val feedback: Feedback,
    val message: String
)
