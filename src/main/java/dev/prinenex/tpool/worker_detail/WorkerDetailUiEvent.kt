/*
 * Lists the events the worker detail screen sends to its view model: setting the worker, switching
 * chart type, and reporting layout positions, drag positions and the selected chart point.
 */
package dev.prinenex.tpool.worker_detail

import dev.prinenex.tpool.data_module.coins.ChartPosition
import dev.prinenex.tpool.data_module.coins.ChartType
import dev.prinenex.tpool.data_module.workers.WorkerItem

sealed class WorkerDetailUiEvent {
    data class SetWorkerItem(val workerItem: WorkerItem): WorkerDetailUiEvent()
    data class OnChangeChart(val chartType: ChartType): WorkerDetailUiEvent()
    data class SetChartCardPosition(val y: Float): WorkerDetailUiEvent()
    data class SetChartTypeRowPosition(val y: Float): WorkerDetailUiEvent()
    /**
     * A null x ends drag tracking and clears the selected point in the view model.
     */
    data class SetChartDragPosition(val x: Float?, val isFirstTapPosition: Boolean): WorkerDetailUiEvent()
    data class SetSelectedChart(val chart: ChartPosition): WorkerDetailUiEvent()
}
