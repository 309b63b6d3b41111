/*
 * Lists the actions the income screen can send as events: paging payouts and payrolls, refreshing,
 * choosing a tab or coin, and controlling the gift-coin dialog.
 */
package dev.prinenex.tpool.feature.income

import dev.prinenex.tpool.data_module.coins.SimpleCoinDetail
import dev.prinenex.tpool.data_module.income.IncomeTab

/**
 * Being sealed, a when over these events can cover all seven cases without an else branch.
 */
sealed class IncomeUiEvent {
    data object GetNextPagePayouts : IncomeUiEvent()

    data object GetNextPagePayrolls : IncomeUiEvent()

    data object OnRefresh : IncomeUiEvent()

    data class OnClickTab(val tab: IncomeTab) : IncomeUiEvent()

    data class OnSelectCoin(val coin: SimpleCoinDetail) : IncomeUiEvent()

    data class OnSelectGiftCoin(val coin: SimpleCoinDetail) : IncomeUiEvent()

    data class OnChangeSelectGiftCoinDialogVisible(val visible: Boolean) : IncomeUiEvent()
}
