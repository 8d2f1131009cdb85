/*
 * Holds twelve Boolean flags, one for each named document or car photo, in an immutable value
 * object.
 */
package services.vego.ride.models.documents.driverDocumentList

/**
 * Being a data class, two instances are equal only when all twelve flags match.
 */
data class DocumentList(
    val civilBack : Boolean,
    val civilFront : Boolean,
    val criminal : Boolean,
    val licenceBack : Boolean,
    val licenceFront : Boolean,
    val profile : Boolean,
    val prove : Boolean,
    val carFront : Boolean,
    val carBack : Boolean,
    val carLeft : Boolean,
    val carLicenceFront : Boolean,
    val carRight : Boolean
)
