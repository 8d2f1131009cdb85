/*
 * Pairs a reassignable MenuEnum value with an immutable display title.
 */
package services.vego.ride.models

import services.vego.ride.models.enums.MenuEnum

data class MenuItem(
    var enum: MenuEnum,
    val title: String
)
