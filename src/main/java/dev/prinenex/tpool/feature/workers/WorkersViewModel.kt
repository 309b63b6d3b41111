/*
 * Holds the workers screen state and turns filter, search, sort, group and paging input into
 * worker list requests. Each input goes into its own replayed shared flow. A combine over those
 * flows, the coin id and an update trigger builds a GetWorkers request, debounces it and fetches
 * it. Page 1 results replace the list and later pages are appended. Most UI events emit a new
 * filter value and then page 1, so the list starts over.
 */
package dev.prinenex.tpool.feature.workers

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel

import dev.prinenex.tpool.data_module.workers.GetWorkers
import dev.prinenex.tpool.data_module.workers.WorkerGroup
import dev.prinenex.tpool.data_module.workers.WorkerItem
import dev.prinenex.tpool.data_module.workers.WorkerSort
import dev.prinenex.tpool.data_module.workers.WorkerStatus
import dev.prinenex.tpool.repository.base.extension.onRes
import dev.prinenex.tpool.repository.datastore.DataStore
import dev.prinenex.tpool.repository.datastore.PreviewAnimationDataStore
import dev.prinenex.tpool.repository.network.coins.CoinsLocalRepository
import dev.prinenex.tpool.repository.network.common.CommonLocalRepository
import dev.prinenex.tpool.repository.network.settings.SettingsLocalRepository
import dev.prinenex.tpool.repository.network.workers.WorkersRemoteStorage
import dev.prinenex.tpool.ui.base.BaseVMImpl

import javax.inject.Inject

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class WorkersViewModel @Inject constructor(
    private val workerRemoteStorage: WorkersRemoteStorage,
    val dataStore: DataStore,
    val previewAnimationDataStore: PreviewAnimationDataStore,
    private val settingsLocalRepository: SettingsLocalRepository,
) : BaseVMImpl<WorkersUiEvent>() {

    private val _state = MutableStateFlow(
        WorkersState()
    )
    val state = _state.asStateFlow()
    /**
     * Each of these flows replays its latest value to the combine below, which emits nothing until
     * every source has produced at least one value.
     */
    private val statusFlow = MutableSharedFlow<WorkerStatus>(replay = 1)
    private val searchTextFlow = MutableSharedFlow<String>(replay = 1)
    private val debounceSearchTextFlow = MutableSharedFlow<String>(replay = 1)
    private val groupIdFlow = MutableSharedFlow<String?>(replay = 1)
    private val sortFlow = MutableSharedFlow<WorkerSort>(replay = 1)
    private val pageFlow = MutableSharedFlow<Int>(replay = 1)

    /**
     * Page size sent with every request.
     */
    val limit = 10

    /**
     * Holds the next page number whose request is in flight, so repeated getNextPage calls for the
     * same page are dropped. It is cleared after each fetch finishes.
     */
    private var loadingPage: Int? = null

    /**
     * Search, group and sort get their starting values here. Status and page get none, so the
     * first request waits until both are emitted.
     */
    init {
        viewModelScope.launch {
            searchTextFlow.emit("")
        }
        viewModelScope.launch {
            groupIdFlow.emit(null)
        }
        viewModelScope.launch {
            sortFlow.emit(WorkerSort.Empty)
        }
        // Typed text reaches the query only after 500 ms without a new keystroke. It then resets
        // paging to page 1.
        debounceSearchTextFlow.debounce(500)
            .onEach {
                searchTextFlow.emit(it)
                pageFlow.emit(1)
            }.launchIn(viewModelScope)

        // Build a new request whenever a filter, the coin, the page or the update trigger changes
        combine(
            statusFlow, dataStore.getCoinIdFlow, searchTextFlow,
            groupIdFlow, sortFlow, pageFlow, settingsLocalRepository.needUpdateWorkers
        ) { array ->
            val status = (array[0] as WorkerStatus?) ?: WorkerStatus.All
            // Missing values fall back to defaults: status All, coin 1, empty search, sort Empty
            // and page 1. A null group id is passed through as no group filter.
            val coinId = (array[1] as Int?) ?: 1
            val searchText = (array[2] as String?) ?: ""
            val groupId = (array[3] as String?)
            val sort = (array[4] as WorkerSort?) ?: WorkerSort.Empty
            val page = (array[5] as Int?) ?: 1
            // Keeps the shown status and sort in step with the request being built.
            _state.update {
                it.copy(
                    selectedWorkerStatus = status,
                    selectedSort = sort
                )
            }
            // The 50 ms debounce after this merges bursts of emissions into one request. For
            // example, onSelectSort emits a sort and then page 1, which yields one fetch instead
            // of two.
            GetWorkers(coinId, page = page, limit = limit, sort = sort, search = searchText, groupId = groupId, status = status)
        }.debounce(50)
            .onEach {
                // On success, page 1 replaces the list and later pages append. If 10 items are
                // shown and page 2 returns 10, the list grows to 20. The request itself is saved
                // so getNextPage can read the current page.
                workerRemoteStorage.getWorkers(it)
                    .onRes(onSuccess = { newWorker ->
                        _state.update { state ->
                            state.copy(
                                getWorkers = it,
                                workers = newWorker.copy(items = if (it.page > 1) state.workers?.items.orEmpty() + newWorker.items else newWorker.items)
                            )
                        }
                        CoinsLocalRepository().setWorkers(newWorker)
                    })
                // Runs whether or not the fetch succeeded, so the same page can be requested
                // again.
                loadingPage = null
            }.launchIn(viewModelScope)

        // Copies the stored animation flag into the state on every change.
        previewAnimationDataStore.getShowWorkerAnimationFlow.onEach { showWorkerAnimation ->
            _state.update {
                it.copy(needShowWorkerAnimation = showWorkerAnimation)
            }
        }.launchIn(viewModelScope)
    }

    override fun handleUiEvent(uiEvent: WorkersUiEvent) {
        when (uiEvent) {
            is WorkersUiEvent.OnRefresh -> onRefresh()
            is WorkersUiEvent.GetNextPage -> getNextPage()
            is WorkersUiEvent.OnSelectWorkerStatus -> onSelectWorkerStatus(uiEvent.workerStatus)
            is WorkersUiEvent.OnChangeSearchText -> onChangeSearchText(uiEvent.searchText)
            is WorkersUiEvent.OnChangeSortDialogVisible -> onChangeSortDialogVisible(uiEvent.visible)
            is WorkersUiEvent.OnSelectSort -> onSelectSort(uiEvent.sort)
            is WorkersUiEvent.OnChangeEditWorkerDialogVisible -> onChangeWorkerEditDialogVisible(uiEvent.worker)
            is WorkersUiEvent.OnSelectWorkerGroup -> onSelectWorkerGroup(uiEvent.workerGroup)
            is WorkersUiEvent.OnSelectGroup -> onSelectGroup(uiEvent.workerGroup)
            is WorkersUiEvent.CompleteShowWorkerAnimation -> completeShowWorkerAnimation()
        }
    }

    /**
     * Clears the list and the current request, so getNextPage starts from page 1. It then reloads
     * stats and settings before asking for that page. The spinner flag stays on across both 200 ms
     * delays.
     */
    private fun onRefresh() {
        viewModelScope.launch {
            _state.update {
                it.copy(
                    isRefreshing = true,
                    workers = null,
                    getWorkers = null
                )
            }
            delay(200)
            CoinsLocalRepository().updateStats(CommonLocalRepository.coinId.value)
            settingsLocalRepository.updateSettings()
            getNextPage()
            delay(200)
            _state.update {
                it.copy(
                    isRefreshing = false
                )
            }
        }
    }

    /**
     * With no current request, this emits page 1 and leaves loadingPage unset. With current page
     * 2, it sets loadingPage to 3 and emits 3. A second call before page 3 arrives returns early.
     */
    private fun getNextPage() {
        val getWorkers = _state.value.getWorkers
        if (getWorkers != null && getWorkers.page.plus(1) == loadingPage) return
        if (getWorkers != null) loadingPage = getWorkers.page.plus(1)
        viewModelScope.launch {
            if (getWorkers != null) {
                pageFlow.emit(getWorkers.page.plus(1))
            } else pageFlow.emit(1)
        }
    }

    /**
     * Emits the status before page 1, so the debounced request uses both.
     */
    private fun onSelectWorkerStatus(workerStatus: WorkerStatus) {
        viewModelScope.launch {
            statusFlow.emit(workerStatus)
            pageFlow.emit(1)
        }
    }

    private fun onChangeSearchText(searchText: String) {
        // The field shows each key at once; only the query waits for the debounce.
        _state.update { it.copy(searchText = searchText) }
        viewModelScope.launch {
            debounceSearchTextFlow.emit(searchText)
        }
    }

    private fun onChangeSortDialogVisible(visible: Boolean) {
        _state.update {
            it.copy(sortDialogVisible = visible)
        }
    }

    private fun onSelectSort(sort: WorkerSort) {
        viewModelScope.launch {
            sortFlow.emit(sort)
            pageFlow.emit(1)
        }
    }

    private fun onChangeWorkerEditDialogVisible(worker: WorkerItem) {
        _state.update {
            it.copy(selectedWorker = worker)
        }
    }

    private fun onSelectWorkerGroup(workerGroup: WorkerGroup) {
        viewModelScope.launch {
            // Requires a worker selected earlier through onChangeWorkerEditDialogVisible, since
            // the !! operator throws on null. On success, the update trigger re-runs the combine
            // and reloads the list with the current filters.
            workerRemoteStorage.addWorkerToGroup(workerGroup.groupId, _state.value.selectedWorker!!.id)
                .onRes(onSuccess = {
                    settingsLocalRepository.setNeedUpdateWorkers()
                })
        }
    }

    /**
     * Stores the group for display, then filters by its id starting from page 1.
     */
    private fun onSelectGroup(workerGroup: WorkerGroup) {
        _state.update {
            it.copy(selectedGroup = workerGroup)
        }
        viewModelScope.launch {
            groupIdFlow.emit(workerGroup.groupId)
            pageFlow.emit(1)
        }
    }

    /**
     * The data store records completion, and the new flag returns through the collector set up in
     * init.
     */
    private fun completeShowWorkerAnimation() {
        viewModelScope.launch {
            previewAnimationDataStore.showWorkerAnimationComplete()
        }
    }

}
