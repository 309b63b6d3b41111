/*
 * Holds the dashboard screen state in one state flow that several collectors started in init keep
 * up to date: coin detail, workers, banner visibility and a refresh loop that repeats every three
 * minutes. Workers are fetched whenever the coin id, the account settings or the update signal
 * emits. They are written to CoinsLocalRepository and come back through its workers flow, which
 * also restarts the chart request. UI events go through handleUiEvent to private handlers that
 * either change the state directly or start remote loads. Chart loading always goes through
 * onChangeChart, which runs only one request at a time.
 */
package dev.prinenex.tpool.feature.dashboard

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import dev.prinenex.tpool.data_module.coins.ChartPosition
import dev.prinenex.tpool.data_module.coins.ChartType
import dev.prinenex.tpool.data_module.coins.GiftCoinDetail
import dev.prinenex.tpool.data_module.workers.GetWorkers
import dev.prinenex.tpool.data_module.workers.Workers
import dev.prinenex.tpool.repository.base.extension.onRes
import dev.prinenex.tpool.repository.datastore.DataStore
import dev.prinenex.tpool.repository.network.coins.CoinsLocalRepository
import dev.prinenex.tpool.repository.network.coins.CoinsRemoteStorage
import dev.prinenex.tpool.repository.network.common.CommonLocalRepository
import dev.prinenex.tpool.repository.network.settings.SettingsLocalRepository
import dev.prinenex.tpool.repository.network.workers.WorkersRemoteStorage
import dev.prinenex.tpool.ui.base.BaseVMImpl
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class DashboardViewModel @Inject constructor(
    private val dataStore: DataStore,
    private val coinsRemoteStorage: CoinsRemoteStorage,
    private val workerRemoteStorage: WorkersRemoteStorage,
    val settingsLocalRepository: SettingsLocalRepository
) : BaseVMImpl<DashboardUiEvent>() {

    /**
     * Every handler changes the screen state only through update on this flow, and the UI reads
     * the read-only view below.
     */
    private val _state = MutableStateFlow(DashboardState())
    val state = _state.asStateFlow()

    init {
        // When updates arrive less than 300 ms apart, only the last one is applied. The selected
        // gift resets to the first gift, or to null when the list is empty.
        CoinsLocalRepository.coinDetail.debounce(300).onEach { coinDetail ->
            _state.update {
                it.copy(coinDetail = coinDetail, selectedGiftCoinDetail = coinDetail.gifts.firstOrNull())
            }
        }.launchIn(viewModelScope)
        // combine waits until all three flows have emitted once, and then any new emission runs
        // the fetch again. The third value is ignored and works only as a trigger.
        combine(
            dataStore.getCoinIdFlow,
            settingsLocalRepository.accountSettings,
            settingsLocalRepository.needUpdateWorkers
        ) { coinId, settings, _ ->
            val id = coinId ?: settings.coins.firstOrNull()?.coinId ?: 1
            // The coin id falls back to the first coin in the settings and then to 1. Only the
            // first page of 10 workers is loaded. On an error, an empty Workers replaces the
            // previous list.
            workerRemoteStorage.getWorkers(
                GetWorkers(
                    coinId = id,
                    page = 1,
                    limit = 10
                )
            ).onRes(onSuccess = {
                CoinsLocalRepository().setWorkers(it)
            }, onError = {
                CoinsLocalRepository().setWorkers(Workers())
            })
        }.launchIn(viewModelScope)
        // Each workers emission also restarts the chart request for the currently selected chart
        // type. This call sits inside the update lambda, which can run more than once if the state
        // changes at the same moment.
        CoinsLocalRepository.workers.onEach { workers ->
            _state.update {
                onChangeChart(it.selectedChartType)
                it.copy(workers = workers)
            }
        }.launchIn(viewModelScope)
        dataStore.dashboardBannerTimestampFlow.onEach { timestamp ->
            _state.update {
                // Compares the current time with the stored timestamp. For example, closing the
                // banner at time T stores T + 604800000, so the banner stays hidden until one week
                // later.
                it.copy(bannerVisible = Date().time > timestamp)
            }
        }.launchIn(viewModelScope)

        // Periodically reload chart, workers, stats and settings (every 3 minutes)
        viewModelScope.launch {
            while (true) {
                // 180000 ms is 3 minutes. The delay is cancellable, so the loop ends when
                // viewModelScope is cancelled.
                delay(180000)
                onChangeChart(_state.value.selectedChartType)

                // Runs the same reload steps as onRefresh, but without the refreshing indicator.
                settingsLocalRepository.setNeedUpdateWorkers()
                CoinsLocalRepository().updateStats(CommonLocalRepository.coinId.value)
                settingsLocalRepository.updateSettings()
            }
        }
    }

    override fun handleUiEvent(uiEvent: DashboardUiEvent) {
        when (uiEvent) {
            is DashboardUiEvent.OnClickCloseBanner -> onClickCloseBanner()
            is DashboardUiEvent.OnRefresh -> onRefresh()
            is DashboardUiEvent.OnChangeChart -> onChangeChart(uiEvent.chartType)
            is DashboardUiEvent.OnChangeSelectGiftCoinDialogVisible ->
                onChangeSelectGiftCoinDialogVisible(uiEvent.visible)

            is DashboardUiEvent.OnSelectGiftCoin -> onSelectGiftCoin(uiEvent.giftCoin)
            is DashboardUiEvent.OnChangeChartDialogVisible -> onChangeChartDialogVisible(uiEvent.visible)
            is DashboardUiEvent.SetChartCardPosition -> setChartCardPosition(uiEvent.y)
            is DashboardUiEvent.SetChartTypeRowPosition -> setChartTypeRowPosition(uiEvent.y)
            is DashboardUiEvent.SetChartDragPosition ->
                setChartDragPosition(uiEvent.x, uiEvent.isFirstTapPosition)

            is DashboardUiEvent.SetSelectedChart -> setSelectedChart(uiEvent.chart)
            is DashboardUiEvent.PostDevice -> postDevice()
        }
    }

    private fun onClickCloseBanner() {
        viewModelScope.launch {
            // Hide the banner for one week
            val time = Date().time + 604800000
            // 604800000 ms is 7 × 24 × 3600 × 1000, which is one week.
            dataStore.setDashboardBannerTimestamp(time)
        }
    }

    private fun onRefresh() {
        viewModelScope.launch {
            _state.update { it.copy(isRefreshing = true) }
            // onChangeChart starts its own job and returns at once, so the chart load is not
            // awaited here.
            onChangeChart(_state.value.selectedChartType)
            settingsLocalRepository.setNeedUpdateWorkers()
            CoinsLocalRepository().updateStats(CommonLocalRepository.coinId.value)
            settingsLocalRepository.updateSettings()
            // The indicator stays visible for at least 400 ms after the reload calls return.
            delay(400)
            _state.update { it.copy(isRefreshing = false) }
        }
    }

    /**
     * Holds the latest chart request so the next call can cancel it.
     */
    private var chartJob: Job? = null

    private fun onChangeChart(chartType: ChartType) {
        // Each call cancels the previous request, so only the latest selection updates state.
        chartJob?.cancel()
        chartJob = viewModelScope.launch {
            // The chart and the selected type change together and only on success, so a failed
            // request keeps the previous chart and type.
            coinsRemoteStorage.getChart(chartType).onRes(onSuccess = { chart ->
                _state.update { it.copy(chart = chart, selectedChartType = chartType) }
            })
        }
    }

    private fun onChangeSelectGiftCoinDialogVisible(visible: Boolean) {
        _state.update { it.copy(selectGiftCoinDialogVisible = visible) }
    }

    private fun onSelectGiftCoin(giftCoin: GiftCoinDetail) {
        // Choosing a gift coin also closes the selection dialog.
        _state.update { it.copy(selectedGiftCoinDetail = giftCoin, selectGiftCoinDialogVisible = false) }
    }

    private fun onChangeChartDialogVisible(visible: Boolean) {
        _state.update { it.copy(chartDialogVisible = visible) }
    }

    private fun setChartCardPosition(y: Float) {
        _state.update { it.copy(chartCardPositionY = y) }
    }

    private fun setChartTypeRowPosition(y: Float) {
        _state.update { it.copy(chartTypeRowPositionY = y) }
    }

    private fun setChartDragPosition(x: Float?, isFirstTapPosition: Boolean) {
        // A position is accepted only on the first tap or while a drag is already in progress. A
        // move that arrives while chartDragPositionX is null is ignored. A null x ends the drag
        // and clears the selected chart point.
        if (isFirstTapPosition || _state.value.chartDragPositionX != null) {
            _state.update {
                it.copy(
                    chartDragPositionX = x,
                    selectedChart = if (x == null) null else it.selectedChart
                )
            }
        }
    }

    private fun setSelectedChart(chart: ChartPosition) {
        _state.update { it.copy(selectedChart = chart) }
    }

    private fun postDevice() {
        // Delegates to the settings repository directly, without launching a coroutine.
        settingsLocalRepository.postDevice()
    }
}
