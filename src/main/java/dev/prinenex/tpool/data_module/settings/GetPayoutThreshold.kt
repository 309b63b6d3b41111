/*
 * Pairs a coin id with its list of payout amount choices, empty by default.
 */
package dev.prinenex.tpool.data_module.settings

import java.math.BigDecimal

data class GetPayoutThreshold(
    val coinId: Int = 0,
    val variants: List<BigDecimal> = emptyList()
)
