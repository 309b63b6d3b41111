/*
 * Draws the income screen from an IncomeState and hands every user action back through the lambdas
 * passed in, so it holds no state of its own. The column stacks the settings row, the tab
 * switcher, tab info, the coin picker and a box holding both list views. The selected tab is read
 * in three places: the tabs, the info block, and the visibility flag of each list. Tapping a
 * payout opens a PayoutDetail destination built from that payout's fields.
 */
package dev.prinenex.tpool.feature.income

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import dev.prinenex.tpool.data_module.coins.SimpleCoinDetail
import dev.prinenex.tpool.data_module.income.IncomeTab
import dev.prinenex.tpool.data_module.income.PayoutItem
import dev.prinenex.tpool.data_module.navigation.PayoutDetail
import dev.prinenex.tpool.feature.income.views.IncomeCoinSelect
import dev.prinenex.tpool.feature.income.views.IncomeInfo
import dev.prinenex.tpool.feature.income.views.IncomeTabs
import dev.prinenex.tpool.feature.income.views.payouts.IncomePayments
import dev.prinenex.tpool.feature.income.views.payrolls.IncomePayrolls
import dev.prinenex.tpool.feature.settings.settings_row.SettingsRow
import dev.prinenex.tpool.ui.navigation.LocalNavController

@Composable
fun IncomeScreen(
    state: IncomeState,
    onClickTab: (IncomeTab) -> Unit,
    onSelectCoin: (SimpleCoinDetail) -> Unit,
    onChangeGiftCoinMenuVisible: (Boolean) -> Unit,
    getNextPagePayrolls: () -> Unit,
    getNextPagePayouts: () -> Unit
) {
    // The controller can be null, and the safe call below means a payout tap then navigates
    // nowhere.
    val navController = LocalNavController.current

    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp)
    ) {
        SettingsRow(
            modifier = Modifier.padding(top = 20.dp)
        )
        IncomeTabs(
            selectedTab = state.selectedTab,
            onClickTab = onClickTab,
            modifier = Modifier.padding(top = 16.dp)
        )
        IncomeInfo(
            selectedTab = state.selectedTab,
            modifier = Modifier.padding(top = 16.dp)
        )

        // The gift coin menu is shown only when the state says so, and opening or closing it goes
        // through the callback, which must update selectGiftCoinDialogVisible.
        IncomeCoinSelect(
            coinDetail = state.coinDetail,
            selectedCoinId = state.selectedCoin.coinId,
            selectedGiftCoinId = state.selectedGiftCoinId,
            giftMenuVisible = state.selectGiftCoinDialogVisible,
            onSelectCoin = onSelectCoin,
            onChangeGiftCoinMenuVisible = onChangeGiftCoinMenuVisible,
            modifier = Modifier.padding(top = 16.dp)
        )

        // Both lists are composed together and overlap at top-start, and each one's flag comes
        // from comparing selectedTab with its own tab.
        Box(contentAlignment = Alignment.TopStart) {
            IncomePayrolls(
                payrolls = state.payrolls,
                isShow = state.selectedTab == IncomeTab.Payrolls,
                coin = state.selectedCoin.coinName,
                getNextPage = getNextPagePayrolls,
                modifier = Modifier.padding(top = 16.dp)
            )
            // PayoutDetail gets its arguments by position, so they must keep its parameter order,
            // and the amount is passed as text.
            IncomePayments(
                payouts = state.payouts,
                visible = state.selectedTab == IncomeTab.Payouts,
                getNextPage = getNextPagePayouts,
                onClick = { payout: PayoutItem ->
                    navController?.navigate(
                        PayoutDetail(
                            payout.amount.toString(),
                            payout.date,
                            payout.address,
                            payout.tx,
                            payout.txUrl
                        )
                    )
                },
                modifier = Modifier.padding(top = 16.dp)
            )
        }
    }
}
