/*
 * Holds the worker-groups screen state in read-only fields; the defaults give HideGroups, false
 * flags, null groups, an empty list and empty text.
 */
package dev.prinenex.tpool.feature.workers.dialogs.groups

import dev.prinenex.tpool.data_module.workers.WorkerGroup
import dev.prinenex.tpool.data_module.workers.WorkerGroups

/**
 * As a data class, updates come from copy() and equality compares every field.
 */
data class WorkerGroupsState(
    val groupsDialogState: WorkerDialogState = WorkerDialogState.HideGroups,
    val workerGroups: WorkerGroups? = null,
    val deleteWorkerIds: List<String> = listOf(),
    val searchText: String = "",
    val createGroupDialogVisible: Boolean = false,
    val editGroupDialogVisible: Boolean = false,
    val newGroupName: String = "",
    val deleteGroupDialogVisible: Boolean = false,
    val workerGroup: WorkerGroup = WorkerGroup(),
    val needShowWorkerGroupAnimation: Boolean = false
)
