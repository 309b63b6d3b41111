/*
 * One page of payouts with its paging counters, defaulting to page 1 with limit 10.
 */
package dev.prinenex.tpool.data_module.income

data class Payouts(
    val limit: Int = 10,
    val page: Int = 1,
    val total: Int = 0,
    val items: List<PayoutItem> = listOf(),
)
