/*
 * Defines the closed set of events a workers screen can emit, each carrying the value it changes,
 * so an exhaustive when must handle every case.
 */
package dev.prinenex.tpool.feature.workers

import dev.prinenex.tpool.data_module.workers.WorkerGroup
import dev.prinenex.tpool.data_module.workers.WorkerItem
import dev.prinenex.tpool.data_module.workers.WorkerSort
import dev.prinenex.tpool.data_module.workers.WorkerStatus

sealed class WorkersUiEvent {
    /**
     * Built with no argument, this event carries a default-constructed WorkerItem.
     */
    data class OnChangeEditWorkerDialogVisible(
        val worker: WorkerItem = WorkerItem()
    ) : WorkersUiEvent()
    data class OnSelectSort(val sort: WorkerSort) : WorkersUiEvent()

    data class OnChangeSearchText(val searchText: String) : WorkersUiEvent()
    data class OnSelectGroup(val workerGroup: WorkerGroup) : WorkersUiEvent()

    data class OnChangeSortDialogVisible(val visible: Boolean) : WorkersUiEvent()

    /**
     * These events carry no payload and are singletons.
     */
    data object GetNextPage: WorkersUiEvent()
    data object OnRefresh: WorkersUiEvent()
    data object CompleteShowWorkerAnimation : WorkersUiEvent()


    /**
     * This has the same payload type as OnSelectGroup but is a separate class, so a when can tell
     * the two apart.
     */
    data class OnSelectWorkerGroup(val workerGroup: WorkerGroup) : WorkersUiEvent()
    data class OnSelectWorkerStatus(val workerStatus: WorkerStatus) : WorkersUiEvent()
}
