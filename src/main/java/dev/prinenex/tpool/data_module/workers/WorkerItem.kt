/*
 * Immutable model of one worker: hash rates and reject percentages over minute, hour and day
 * windows, plus last beat, status and group; every field has a default, so WorkerItem() gives an
 * empty placeholder.
 */
package dev.prinenex.tpool.data_module.workers

import java.math.BigDecimal

data class WorkerItem(
	val id: Int = 0,
	val name: String = "",
	val hashRateMinutes: BigDecimal = BigDecimal.ZERO,
	val hashRateHours: BigDecimal = BigDecimal.ZERO,
	val hashRateDays: BigDecimal = BigDecimal.ZERO,
	val rejectPercentMinutes: Float = 0f,
	val rejectPercentHours: Float = 0f,
	val rejectPercentDays: Float = 0f,
	val rejectPercent: Float = 0f,
	val lastBeat: Long = 0L,
	val status: String = "",
	val group: WorkersItemGroup = WorkersItemGroup(),
)
