package services.vego.ride.models.route

/**
 * Pairs the expected route between two points with a text message.
 */
data class RouteModel(
    val route: Route,
    val message: String
)
