package dev.prinenex.tpool.feature.income

import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import dev.prinenex.tpool.data_module.coins.SimpleCoinDetail

@Composable
fun IncomeBaseScreen(
    model: IncomeViewModel = hiltViewModel()
) {
    // Collection pauses while the lifecycle is below STARTED.
    val state by model.state.collectAsStateWithLifecycle()
    // The spinner follows state.isRefreshing, so it stays until the view model clears that flag.
    PullToRefreshBox(
        isRefreshing = state.isRefreshing,
        onRefresh = { model.handleUiEvent(IncomeUiEvent.OnRefresh) }
    ) {
        IncomeScreen(
            state = state,
            onClickIncomeTab = { model.handleUiEvent(IncomeUiEvent.OnClickTab(it)) },
            onClickCoinMenu = { model.handleUiEvent(IncomeUiEvent.OnSelectCoin(it)) },
            onClickGiftTextButton = {
                model.handleUiEvent(
                    IncomeUiEvent.OnChangeSelectGiftCoinDialogVisible(
                        it
                    )
                )
            },
            onPayrollsScrollEnd = { model.handleUiEvent(IncomeUiEvent.GetNextPagePayrolls) },
            onPayoutsScrollEnd = { model.handleUiEvent(IncomeUiEvent.GetNextPagePayouts) },
        )
    }

    // The dialog sits outside the refresh box, so it is not part of the pull-to-refresh content.
    // Dismissing only sends a false visibility event, and a picked gift is passed on as just its
    // coin id and name.
    SelectGiftCoinDialog(
        visible = state.selectGiftCoinDialogVisible,
        dismiss = { model.handleUiEvent(IncomeUiEvent.OnChangeSelectGiftCoinDialogVisible(false)) },
        gifts = state.coinDetail.gifts,
        currentCoinId = state.selectedCoin.coinId,
        onSelectGiftedCoin = { model.handleUiEvent(IncomeUiEvent.OnSelectGiftCoin(SimpleCoinDetail(it.coinId, it.coinName))) }
    )
}
