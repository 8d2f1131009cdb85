/*
 * Immutable holder pairing a page's title with its text content.
 */
package services.vego.ride.models.pages

data class Page(
    val content: String,
    val title: String
)
