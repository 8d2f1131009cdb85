/*
 * Pairs an uploaded Image with the message sent with it.
 */
package services.vego.ride.models.uploadImage

data class UploadImageModel(
        val image: Image,
        val message: String
)
