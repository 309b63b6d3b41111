/*
 * Describes one coin's profit, both in coin units and in fiat, with its gift coins.
 */
package dev.prinenex.tpool.data_module.coins

import java.math.BigDecimal

/**
 * Built with no arguments, it holds zero profits, empty strings and no gifts.
 */
data class CalculatorCoin(
    val coinId: Int = 0,
    val coinName: String = "",
    val imageUrl: String = "",
    val unit: String = "",
    val profit: BigDecimal = BigDecimal.ZERO,
    val fiatProfit: BigDecimal = BigDecimal.ZERO,
    val gifts: List<CalculatorGiftCoin> = emptyList()
)
