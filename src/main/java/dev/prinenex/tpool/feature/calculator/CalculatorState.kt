/*
 * Immutable snapshot of the calculator: coin list, chosen coin, total sum, dialog visibility and
 * period, with the hash rate kept both as entered text and as a BigDecimal.
 */
package dev.prinenex.tpool.feature.calculator

import dev.prinenex.tpool.data_module.coins.CalculatorCoin
import dev.prinenex.tpool.data_module.coins.PeriodType
import java.math.BigDecimal

/**
 * The defaults pair the text "1" with BigDecimal.ONE, so both hash-rate fields agree before any
 * input arrives.
 */
data class CalculatorState(
    val calculatorCoins: List<CalculatorCoin> = listOf(),
    val selectedCalculatorCoin: CalculatorCoin = CalculatorCoin(),
    val totalSum: BigDecimal = BigDecimal.ZERO,
    val selectedCalculatorCoinDialogVisible: Boolean = false,
    val activePeriodType: PeriodType = PeriodType.Day,
    val hashRate: String = "1",
    val hashRateCalc: BigDecimal = BigDecimal.ONE
)
