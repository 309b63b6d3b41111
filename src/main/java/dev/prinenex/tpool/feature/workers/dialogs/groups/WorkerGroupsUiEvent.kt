/*
 * Models the actions and requests the worker-groups dialog can raise as one sealed hierarchy, so a
 * `when` over them can be checked for exhaustiveness; some carry a payload such as text, a
 * visibility flag or the group concerned.
 */
package dev.prinenex.tpool.feature.workers.dialogs.groups

import dev.prinenex.tpool.data_module.workers.WorkerGroup

sealed class WorkerGroupsUiEvent{
    data class OnChangeSearchText(val searchText: String): WorkerGroupsUiEvent()
    data object OnClickChangeGroupName: WorkerGroupsUiEvent()
    data object OnClickDeleteGroup: WorkerGroupsUiEvent()
    /**
     * Callers that only hide the dialog can omit workerGroup, which then defaults to a new
     * WorkerGroup().
     */
    data class OnChangeEditGroupDialogVisible(
        val visible: Boolean,
        val workerGroup: WorkerGroup = WorkerGroup()
    ): WorkerGroupsUiEvent()
    data class OnChangeDeleteGroupDialogVisible(
        val visible: Boolean,
        val workerGroup: WorkerGroup = WorkerGroup()
    ): WorkerGroupsUiEvent()
    data object OnCreateNewGroup: WorkerGroupsUiEvent()
    data class OnChangeNewGroupName(val groupName: String): WorkerGroupsUiEvent()
    data object CompleteShowWorkerGroupAnimation: WorkerGroupsUiEvent()
    data object GetNextPage: WorkerGroupsUiEvent()
    data object UpdateWorkerGroups: WorkerGroupsUiEvent()
    data class OnChangeCreateGroupDialogVisible(val visible: Boolean): WorkerGroupsUiEvent()
    data class OnChangeGroupsDialogState(val state: WorkerDialogState): WorkerGroupsUiEvent()
}
