/*
 * Describes one uploaded image: its ids, owner, storage path, URL, size and type, with timestamps
 * kept as plain strings.
 */
package services.vego.ride.models.uploadImage

data class Image(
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
