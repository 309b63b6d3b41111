/*
 * A non-null page of referral users whose defaults describe an empty first page of ten.
 */
package dev.prinenex.tpool.data_module.settings

data class ReferralUses(
    val limit: Int = 10,
    val page: Int = 1,
    val total: Int = 0,
    val items: List<ReferralUser> = emptyList(),
)
