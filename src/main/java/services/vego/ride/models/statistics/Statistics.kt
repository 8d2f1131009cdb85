package services.vego.ride.models.statistics

/**
 * The user's figures: revenue, wallet balance, trips taken and rating, as the texts shown.
 */
data class Statistics(
    val revenue: Revenue,
    val wallet: String,
    val trips: String,
    val rate: Rate
)

data class Revenue(
    val amount: String
)

/**
 * Only the driver's rating is carried, as a display string.
 */
data class Rate(
    val driver: String
)
