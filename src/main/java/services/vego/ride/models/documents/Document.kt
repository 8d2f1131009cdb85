/*
 * Plain data record for one stored file: owner ids, storage path and URL, size, type, and created
 * and updated times kept as unparsed strings.
 */
package services.vego.ride.models.documents

data class Document(
    val _id: String,
    val column: String,
    val created_at: String,
    val description: String,
    val fileable_id: Int,
    val fileable_type: String,
    val name: String,
    val path: String,
    val size: Int,
    val type: String,
    val updated_at: String,
    val url: String,
    val user_id: Int
)
