/*
 * Holder that pairs a list of Document records with a message string, without Serializable.
 */
package services.vego.ride.models.documents

data class DocumentsModel(
    val documents: List<Document>,
    val message: String
)
