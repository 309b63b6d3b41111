/*
 * One page of referral rewards; defaults are page 1, limit 10, total 0 and no items.
 */
package dev.prinenex.tpool.data_module.settings

data class ReferralRewards(
    val limit: Int = 10,
    val page: Int = 1,
    val total: Int = 0,
    val items: List<ReferralReward> = emptyList()
)
