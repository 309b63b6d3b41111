/*
 * Holds the immutable UI state that WorkersScreen renders; updates are made by producing a new
 * copy.
 */
package dev.prinenex.tpool.feature.workers

import dev.prinenex.tpool.data_module.workers.GetWorkers
import dev.prinenex.tpool.data_module.workers.WorkerGroup
import dev.prinenex.tpool.data_module.workers.WorkerItem
import dev.prinenex.tpool.data_module.workers.WorkerSort
import dev.prinenex.tpool.data_module.workers.WorkerStatus
import dev.prinenex.tpool.data_module.workers.Workers

/**
 * Defaults give the first frame: nothing loaded (workers and getWorkers null), status All, empty
 * search, and every dialog hidden.
 */
data class WorkersState(
    val isRefreshing: Boolean = false,
    val getWorkers: GetWorkers? = null,
    val workers: Workers? = null,
    val selectedWorkerStatus: WorkerStatus = WorkerStatus.All,
    val searchText: String = "",
    val sortDialogVisible: Boolean = false,
    val selectedSort: WorkerSort = WorkerSort.Empty,
    val editWorkerDialogVisible: Boolean = false,
    val selectedWorker: WorkerItem = WorkerItem(),
    val selectedGroup: WorkerGroup = WorkerGroup(),
    val needShowWorkerAnimation: Boolean = false,
)
