/*
 * Pairs a message string with one Page carrying title and content.
 */
package services.vego.ride.models.pages

data class PagesModel(
    val message: String,
    val page: Page
)
