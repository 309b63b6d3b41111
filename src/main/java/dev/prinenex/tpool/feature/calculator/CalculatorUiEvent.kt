/*
 * Closed set of calculator inputs; being sealed, a `when` over it can be exhaustive, so any new
 * case must be handled there.
 */
package dev.prinenex.tpool.feature.calculator

import dev.prinenex.tpool.data_module.coins.PeriodType

sealed class CalculatorUiEvent {
    /**
     * It carries no data, so one object instance serves every dispatch.
     */
    data object GetDetail : CalculatorUiEvent()
    data class OnSelectCoin(val coinId: Int) : CalculatorUiEvent()
    data class OnChangeCalculatorCoinDialogVisible(val visibility: Boolean) : CalculatorUiEvent()
    data class OnSelectPeriodType(val periodType: PeriodType) : CalculatorUiEvent()
    /**
     * The hash rate arrives as unparsed text, matching the String hashRate field in
     * CalculatorState.
     */
    data class OnChangeHashRate(val hashRate: String) : CalculatorUiEvent()
}
