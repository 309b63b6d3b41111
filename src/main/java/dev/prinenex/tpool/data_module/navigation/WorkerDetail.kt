/*
 * Serializable record of one worker's stats: hash rates as strings and reject percentages as
 * floats, each for minute, hour and day spans.
 */
package dev.prinenex.tpool.data_module.navigation

import kotlinx.serialization.Serializable

@Serializable
data class WorkerDetail(
    val id: Int,
    val name: String,
    val hashRateMinutes: String,
    val hashRateHours: String,
    val hashRateDays: String,
    val rejectPercentMinutes: Float,
    val rejectPercentHours: Float,
    val rejectPercentDays: Float,
    val lastBeat: Long
)
