/*
 * Gift coin with non-null fields; omitted arguments give empty strings, id 0 and BigDecimal zero
 * profits.
 */
package dev.prinenex.tpool.data_module.coins

import java.math.BigDecimal

data class CalculatorGiftCoin(
    val id: Int = 0,
    val name: String = "",
    val imageUrl: String = "",
    val unit: String = "",
    val profit: BigDecimal = BigDecimal.ZERO,
    val fiatProfit: BigDecimal = BigDecimal.ZERO
)
