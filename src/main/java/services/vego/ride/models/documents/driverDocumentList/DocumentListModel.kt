/*
 * Pairs one DocumentList with a message string in an immutable value.
 */
package services.vego.ride.models.documents.driverDocumentList

data class DocumentListModel(
    val documentList : DocumentList,
    val message : String
)
