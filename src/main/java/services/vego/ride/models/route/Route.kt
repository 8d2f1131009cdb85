package services.vego.ride.models.route

import java.io.Serializable

/**
 * The route of a trip: its distance and duration, and the path as an encoded polyline. It travels
 * inside NewRequestModel, so it and RouteValue are Serializable.
 */
data class Route(
    val distance: RouteValue,
    val duration: RouteValue,
    val polyline: String
) : Serializable

/**
 * A distance (metres) or a duration (seconds) as a number and as the text shown to the user.
 */
data class RouteValue(
    val text: String,
    val value: Int
) : Serializable
