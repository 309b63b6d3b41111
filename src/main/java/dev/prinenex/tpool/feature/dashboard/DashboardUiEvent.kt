/*
 * Describes the actions and layout measurements the dashboard screen reports, as one sealed
 * hierarchy so a `when` over it can cover every case without an else branch. Singleton objects
 * carry no data, while the data classes carry a selected coin, a chart type, a dialog visibility
 * flag, a coordinate or a chart point.
 */
package dev.prinenex.tpool.feature.dashboard

import dev.prinenex.tpool.data_module.coins.ChartPosition
import dev.prinenex.tpool.data_module.coins.ChartType
import dev.prinenex.tpool.data_module.coins.GiftCoinDetail

sealed class DashboardUiEvent {
    data object OnRefresh : DashboardUiEvent()

    data class OnSelectGiftCoin(val giftCoin: GiftCoinDetail) : DashboardUiEvent()

    data object PostDevice : DashboardUiEvent()

    /**
     * 选择图表交互
     */
    data class OnChangeChartDialogVisible(val visible: Boolean) : DashboardUiEvent()

    data class OnChangeChart(val chartType: ChartType) : DashboardUiEvent()

    /**
     * 选择交易币种交互
     */
    data class OnChangeSelectGiftCoinDialogVisible(val visible: Boolean) : DashboardUiEvent()

    /**
     * 获取图表不同部位Y坐标
     */
    data class SetChartCardPosition(val y: Float) : DashboardUiEvent() // 获取图表区域Y坐标

    data class SetChartTypeRowPosition(val y: Float) : DashboardUiEvent() // 获取图表类型行Y坐标

    /**
     * Both values travel in one event, so a handler gets the drag coordinate and the first-tap
     * flag together, and x may be null.
     */
    data class SetChartDragPosition(val x: Float?, val isFirstTapPosition: Boolean) : DashboardUiEvent() // 获取图表拖动时当前点的数据

    /**
     * 点击位置
     */
    data class SetSelectedChart(val chart: ChartPosition) : DashboardUiEvent()

    data object OnClickCloseBanner : DashboardUiEvent()
}
