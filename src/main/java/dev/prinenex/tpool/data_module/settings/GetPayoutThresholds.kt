/*
 * Wraps the list of per-coin payout thresholds, which is empty by default.
 */
package dev.prinenex.tpool.data_module.settings

data class GetPayoutThresholds(
    val threshold: List<GetPayoutThreshold> = emptyList()
)
