/*
 * Holds a coin name and minimum payout threshold, defaulting to empty and zero.
 */
package dev.prinenex.tpool.data_module.settings

data class GetPayoutThresholdItem(
    val coinName: String = "",
    val minPayoutThreshold: Double = 0.0
)
