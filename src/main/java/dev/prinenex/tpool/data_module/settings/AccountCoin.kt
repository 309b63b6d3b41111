/*
 * One coin of an account, with a BigDecimal hashrate that defaults to zero.
 */
package dev.prinenex.tpool.data_module.settings

import java.math.BigDecimal

data class AccountCoin(
    val id: Int = 0,
    val coin: String = "",
    val hashrate: BigDecimal = BigDecimal.ZERO,
    val name: String = ""
)
