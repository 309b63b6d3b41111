/*
 * Builds the scrollable dashboard as a single lazy column whose items appear in a fixed order: a
 * settings row, a spacer, the banner, the balance card, the main coin card, an optional gift coin
 * card, the workers card and the chart card. All displayed data is read from one DashboardState,
 * and the callback parameters are handed straight to the cards. The list body is built once and
 * reused until the state or any callback changes.
 */
package dev.prinenex.tpool.feature.dashboard

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import dev.prinenex.tpool.data_module.workers.WorkerStatus
import dev.prinenex.tpool.feature.dashboard.views.DashboardBanner
import dev.prinenex.tpool.feature.dashboard.views.balance_card.DashboardBalanceCard
import dev.prinenex.tpool.feature.dashboard.views.chart_card.DashboardChartCard
import dev.prinenex.tpool.feature.dashboard.views.coin_card.DashboardGiftCoinCard
import dev.prinenex.tpool.feature.dashboard.views.coin_card.DashboardMainCoinCard
import dev.prinenex.tpool.feature.dashboard.views.workers_card.DashBoardWorkersCard

@Composable
internal fun DashboardScreen(
    state: DashboardState,
    onClickBanner: () -> Unit,
    onClickCloseBanner: () -> Unit,
    onChangeSelectGiftCoinDialogVisible: () -> Unit,
    onClickCalculator: () -> Unit,
    onClickStratum: () -> Unit,
    onClickWorker: (WorkerStatus) -> Unit,
    onClickChartCard: () -> Unit
) {

    // The body lambda captures the state and every callback, so each is a key. Without them, a
    // recomposition would keep an old lambda showing stale data or calling outdated handlers.
    val content: LazyListScope.() -> Unit = remember(
        state, onClickBanner, onClickCloseBanner,
        onChangeSelectGiftCoinDialogVisible, onClickCalculator,
        onClickStratum, onClickWorker, onClickChartCard
    ) {
        {
            item {
                SettingsRowItem()
            }

            // Together with the banner's own 10 dp top padding, this gives 20 dp between the
            // settings row and the banner.
            item {
                Spacer(modifier = Modifier.height(10.dp))
            }

            // The banner item is always emitted, and its visibility flag is passed in. Whether it
            // takes space when hidden is up to DashboardBanner.
            item {
                DashboardBanner(
                    visible = state.bannerVisible,
                    onClickBanner = onClickBanner,
                    onClickCloseBanner = onClickCloseBanner,
                    modifier = Modifier.padding(top = 10.dp)
                )
            }

            item {
                // The gift coin detail passed here may be null when no gift coin is selected.
                DashboardBalanceCard(
                    coinDetail = state.coinDetail,
                    onClickCalc = onClickCalculator,
                    onClickStratums = onClickStratum,
                    giftCoinDetail = state.selectedGiftCoinDetail,
                    modifier = Modifier.padding(top = 10.dp)
                )
            }

            item {
                DashboardMainCoinCard(
                    coinDetail = state.coinDetail,
                    modifier = Modifier.padding(top = 10.dp)
                )
            }

            // With no gift coin selected, this item is skipped and the list has one fewer entry.
            if (state.selectedGiftCoinDetail != null) {
                item {
                    // The index argument is the number of entries in coinDetail.gifts, for example
                    // 3 when three gifts are listed.
                    DashboardGiftCoinCard(
                        giftCoin = state.selectedGiftCoinDetail,
                        index = state.coinDetail.gifts.size,
                        onClickSelectGiftCoin = remember(onChangeSelectGiftCoinDialogVisible) {
                            { onChangeSelectGiftCoinDialogVisible() }
                        },
                        modifier = Modifier.padding(top = 10.dp)
                    )
                }
            }

            item {
                DashBoardWorkersCard(
                    workers = state.workers,
                    onClickWorker = onClickWorker,
                    modifier = Modifier.padding(top = 10.dp)
                )
            }

            item {
                DashboardChartCard(
                    coinDetail = state.coinDetail,
                    chart = state.chart,
                    selectedChartType = state.selectedChartType,
                    onClickChartSetting = onClickChartCard,
                    modifier = Modifier.padding(top = 10.dp)
                )
            }
        }
    }

    // The bottom content padding lets the last card scroll 120 dp beyond the end of the list.
    LazyColumn(
        content = content,
        modifier = Modifier.padding(horizontal = 16.dp),
        contentPadding = PaddingValues(bottom = 120.dp)
    )
}
