/*
 * Connects the income screen to IncomeViewModel by observing its state and turning user actions
 * into IncomeUiEvent values passed to handleUiEvent. The income content sits inside a
 * pull-to-refresh container, and the gift coin dialog is drawn beside it.
 */
package dev.prinenex.tpool.feature.income

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import dev.prinenex.tpool.data_module.coins.SimpleCoinDetail

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun IncomeBaseScreen(
    model: IncomeViewModel = hiltViewModel()
) {
    // Collection follows the lifecycle, so updates pause while the screen is stopped, and each new
    // state recomposes both the content and the dialog.
    val state by model.state.collectAsStateWithLifecycle()
    // The spinner stays visible until the view model sets isRefreshing back to false.
    PullToRefreshBox(
        isRefreshing = state.isRefreshing,
        onRefresh = { model.handleUiEvent(IncomeUiEvent.OnRefresh) }
    ) {
        IncomeScreen(
            state = state,
            onClickTab = { model.handleUiEvent(IncomeUiEvent.OnClickTab(it)) },
            onSelectCoin = { model.handleUiEvent(IncomeUiEvent.OnSelectCoin(it)) },
            onChangeGiftCoinMenuVisible = {
                model.handleUiEvent(
                    IncomeUiEvent.OnChangeSelectGiftCoinDialogVisible(
                        it
                    )
                )
            },
            getNextPagePayrolls = { model.handleUiEvent(IncomeUiEvent.GetNextPagePayrolls) },
            getNextPagePayouts = { model.handleUiEvent(IncomeUiEvent.GetNextPagePayouts) },
        )
    }

    // Dismissing the dialog sends a visibility event instead of hiding it locally. A picked gift
    // is reduced to its coinId and coinName before it is sent.
    SelectGiftCoinDialog(
        visible = state.selectGiftCoinDialogVisible,
        onDismissRequest = { model.handleUiEvent(IncomeUiEvent.OnChangeSelectGiftCoinDialogVisible(false)) },
        giftCoins = state.coinDetail.gifts,
        selectedGiftCoinId = state.selectedGiftCoinId,
        onSelectGiftCoin = { model.handleUiEvent(IncomeUiEvent.OnSelectGiftCoin(SimpleCoinDetail(it.coinId, it.coinName))) }
    )
}
