/*
 * Non-null payout record; only date stays nullable, and other fields default to zero or empty.
 */
package dev.prinenex.tpool.data_module.income

import java.math.BigDecimal

data class PayoutItem(
    val id: Int = 0,
    val amount: BigDecimal = BigDecimal.ZERO,
    val date: Long? = null,
    val address: String = "",
    val tx: String = "",
    val txUrl: String = "",
)
