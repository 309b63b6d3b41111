/*
 * Immutable snapshot of the dashboard screen's state: coin detail, workers, chart data, chart drag
 * and layout positions, and the banner, refresh and dialog flags, each with a default so a state
 * can be built with no arguments.
 */
package dev.prinenex.tpool.feature.dashboard

import dev.prinenex.tpool.data_module.coins.Chart
import dev.prinenex.tpool.data_module.coins.ChartPosition
import dev.prinenex.tpool.data_module.coins.ChartType
import dev.prinenex.tpool.data_module.coins.CoinDetail
import dev.prinenex.tpool.data_module.coins.GiftCoinDetail
import dev.prinenex.tpool.data_module.workers.Workers

/**
 * Every field is a val, so any change means building a new instance, for example with copy();
 * nullable fields stay null until something is selected or a position is set.
 */
data class DashboardState(
    val bannerVisible: Boolean = false,
    val isRefreshing: Boolean = false,
    val coinDetail: CoinDetail = CoinDetail(),
    val selectedGiftCoinDetail: GiftCoinDetail? = null,
    val selectGiftCoinDialogVisible: Boolean = false,
    val workers: Workers = Workers(),
    val selectedChartType: ChartType = ChartType.Minutes,
    val chartDialogVisible: Boolean = false,
    val chart: Chart = Chart(),
    val chartCardPositionY: Float? = null,
    val chartTypeRowPositionY: Float? = null,
    val chartDragPositionX: Float? = null,
    val selectedChart: ChartPosition? = null
)
