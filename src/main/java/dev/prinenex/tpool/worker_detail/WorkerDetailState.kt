/*
 * Holds the worker detail screen's state as one immutable data class. Every field has a default,
 * so WorkerDetailState() gives a starting value, and copy() can produce updated states.
 */
package dev.prinenex.tpool.worker_detail

import dev.prinenex.tpool.data_module.coins.Chart
import dev.prinenex.tpool.data_module.coins.ChartPosition
import dev.prinenex.tpool.data_module.coins.ChartType
import dev.prinenex.tpool.data_module.workers.WorkerItem

data class WorkerDetailState(
    val workerItem: WorkerItem = WorkerItem(),
    val selectedChartType: ChartType = ChartType.Minutes,
    val chart: Chart = Chart(),
    val chartCardPositionY: Float? = null,
    val chartTypeRowPositionY: Float? = null,
    val chartDragPositionX: Float? = null,
    val selectedChart: ChartPosition? = null
)
