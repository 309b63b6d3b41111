/*
 * Holds the worker detail screen state in one StateFlow and updates it from UI events routed
 * through handleUiEvent. Setting a worker stores it and loads its Minutes chart, and later
 * chart-type changes fetch a new chart for the stored worker's id, cancelling any earlier fetch.
 * The other events copy layout and drag values into state, and clearing the drag also clears the
 * selected point. SetWorkerItem must arrive before any OnChangeChart, because the fetch reads the
 * stored worker.
 */
package dev.prinenex.tpool.worker_detail

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel

import dev.prinenex.tpool.data_module.coins.ChartPosition
import dev.prinenex.tpool.data_module.coins.ChartType
import dev.prinenex.tpool.data_module.workers.WorkerItem
import dev.prinenex.tpool.repository.base.extension.onRes
import dev.prinenex.tpool.repository.datastore.DataStore
import dev.prinenex.tpool.repository.network.workers.WorkersRemoteStorage
import dev.prinenex.tpool.ui.base.BaseVMImpl

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class WorkerDetailViewModel @Inject constructor(
    private val workersRemoteStorage: WorkersRemoteStorage,
    val dataStore: DataStore
): BaseVMImpl<WorkerDetailUiEvent>() {
    private val _state = MutableStateFlow(WorkerDetailState())
    val state = _state.asStateFlow()

    /**
     * Holds the chart fetch that is still running, so the next chart change can cancel it.
     */
    private var chartJob: Job? = null

    override fun handleUiEvent(uiEvent: WorkerDetailUiEvent) {
        when(uiEvent) {
            is WorkerDetailUiEvent.SetWorkerItem -> {
                setWorkerItem(uiEvent.workerItem)
            }
            is WorkerDetailUiEvent.OnChangeChart -> {
                onChangeChart(uiEvent.chartType)
            }
            is WorkerDetailUiEvent.SetChartCardPosition -> {
                setChartCardPosition(uiEvent.y)
            }
            is WorkerDetailUiEvent.SetChartTypeRowPosition -> {
                setChartTypeRowPosition(uiEvent.y)
            }
            is WorkerDetailUiEvent.SetChartDragPosition -> {
                setChartDragPosition(uiEvent.x, uiEvent.isFirstTapPosition)
            }
            is WorkerDetailUiEvent.SetSelectedChart -> {
                setSelectedChart(uiEvent.chart)
            }
        }
    }

    private fun setWorkerItem(workerItem: WorkerItem) {
        _state.update {
            it.copy(workerItem = workerItem)
        }

        // Every newly set worker starts on the Minutes chart.
        onChangeChart(ChartType.Minutes)
    }

    private fun onChangeChart(chartType: ChartType) {
        // Each call cancels the previous request, so only the latest selection updates state.
        chartJob?.cancel()
        chartJob = viewModelScope.launch {
            // Throws if no worker has been set yet. Only the success callback is given, so a
            // failed fetch leaves the previous chart and chart type in state.
            workersRemoteStorage.getWorkerChart(_state.value.workerItem!!.id, chartType).onRes(onSuccess = { chart ->
                _state.update {
                    // The chart type and its data are stored together, so selectedChartType
                    // changes only once its chart has arrived.
                    it.copy(selectedChartType = chartType, chart = chart)
                }
            })
        }
    }

    private fun setChartCardPosition(y: Float) {
        _state.update {
            it.copy(chartCardPositionY = y)
        }
    }

    private fun setChartTypeRowPosition(y: Float) {
        _state.update {
            it.copy(chartTypeRowPositionY = y)
        }
    }

    private fun setChartDragPosition(x: Float?, isFirstTapPosition: Boolean) {
        // Drag updates are only accepted once a first tap has started tracking
        if(isFirstTapPosition || _state.value.chartDragPositionX != null) {
            _state.update {
                it.copy(
                    chartDragPositionX = x,
                    selectedChart = if(x == null) null else it.selectedChart
                )
            }
        }
    }

    private fun setSelectedChart(chart: ChartPosition) {
        _state.update { it.copy(selectedChart = chart) }
    }
}
