/*
 * Holds one coin's figures in a data class whose properties all have defaults, so CoinDetail()
 * yields zeroes, empty strings and no gifts.
 */
package dev.prinenex.tpool.data_module.coins

import java.math.BigDecimal

/**
 * Hash rate and reject percentage each come in minutes, hours and days variants; amounts use
 * BigDecimal, while fiat values and percentages use Float.
 */
data class CoinDetail(
    val coinId: Int = 0,
    val coinName: String = "",
    val profitTotal: BigDecimal = BigDecimal.ZERO,
    val paymentTotal: BigDecimal = BigDecimal.ZERO,
    val balance: BigDecimal = BigDecimal.ZERO,
    val fiatBalance: Float = 0.0f,
    val imageUrl: String = "",
    val lastBeat: BigDecimal = BigDecimal.ZERO,
    val totalFiatBalance: Float = 0.0f,
    val hashRateMinutes: BigDecimal = BigDecimal.ZERO,
    val hashRateHours: BigDecimal = BigDecimal.ZERO,
    val hashRateDays: BigDecimal = BigDecimal.ZERO,
    val rejectPercentMinutes: Float = 0.0f,
    val rejectPercentHours: Float = 0.0f,
    val rejectPercentDays: Float = 0.0f,
    val discount: Int = 0,
    val gifts: List<GiftCoinDetail> = emptyList()
)
