package services.vego.ride.models.statistics

/**
 * Wraps the user's statistics under the key statistics.
 */
data class StatisticsModel(
    val statistics: Statistics
)
