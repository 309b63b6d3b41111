/*
 * Connects the worker-group dialogs to two view models: each user action becomes a
 * WorkerGroupsUiEvent, or a WorkersUiEvent for group picks, and the dialogs' visibility, names and
 * current group are read from the WorkerGroupsState passed in. The groups list dialog works in two
 * modes taken from groupsDialogState. A click first hands the group to the workers view model in
 * the way the mode calls for, then closes the list. The create, edit and delete dialogs each open
 * from a flag in the state, and a dismiss sets that flag back to false.
 */
package dev.prinenex.tpool.feature.workers

import androidx.compose.runtime.Composable
import dev.prinenex.tpool.feature.workers.dialogs.CreateWorkerGroupDialog
import dev.prinenex.tpool.feature.workers.dialogs.DeleteWorkerGroupDialog
import dev.prinenex.tpool.feature.workers.dialogs.EditWorkerGroupDialog
import dev.prinenex.tpool.feature.workers.dialogs.groups.WorkerDialogState
import dev.prinenex.tpool.feature.workers.dialogs.groups.WorkerGroupsDialog
import dev.prinenex.tpool.feature.workers.dialogs.groups.WorkerGroupsState
import dev.prinenex.tpool.feature.workers.dialogs.groups.WorkerGroupsUiEvent
import dev.prinenex.tpool.feature.workers.dialogs.groups.WorkerGroupsViewModel

/**
 * Every callback captures the workerGroupsState given at this composition, so a click is judged by
 * the state from the last recomposition, not by any later change.
 */
@Composable
fun WorkerGroups(
    workersViewModel: WorkersViewModel,
    workerGroupsViewModel: WorkerGroupsViewModel,
    workerGroupsState: WorkerGroupsState,
) {
    WorkerGroupsDialog(
        state = workerGroupsState,
        onDismissRequest = {
            workerGroupsViewModel.handleUiEvent(
                WorkerGroupsUiEvent.OnChangeGroupsDialogState(
                    WorkerDialogState.HideGroups
                )
            )
        },
        onChangeSearchText = {
            workerGroupsViewModel.handleUiEvent(
                WorkerGroupsUiEvent.OnChangeSearchText(
                    it
                )
            )
        },
        getNextPage = {
            workerGroupsViewModel.handleUiEvent(WorkerGroupsUiEvent.GetNextPage)
        },
        onClickGroupCreate = {
            workerGroupsViewModel.handleUiEvent(
                WorkerGroupsUiEvent.OnChangeCreateGroupDialogVisible(
                    true
                )
            )
        },
        onClickGroup = {
            when (workerGroupsState.groupsDialogState) {
                // In ShowSelectGroup mode the group goes out as OnSelectWorkerGroup. In ShowGroups
                // mode it goes out as OnSelectGroup. Any other state sends nothing to the workers
                // view model, but the list is still closed below.
                WorkerDialogState.ShowSelectGroup -> {
                    workersViewModel.handleUiEvent(WorkersUiEvent.OnSelectWorkerGroup(it))
                }

                WorkerDialogState.ShowGroups -> {
                    workersViewModel.handleUiEvent(WorkersUiEvent.OnSelectGroup(it))
                }

                else -> Unit
            }
            workerGroupsViewModel.handleUiEvent(
                WorkerGroupsUiEvent.OnChangeGroupsDialogState(
                    state = if (workerGroupsState.groupsDialogState == WorkerDialogState.ShowGroups) {
                        // Only ShowGroups closes with HideGroups. Every other state closes with
                        // HideSelectGroups, for example ShowSelectGroup after OnSelectWorkerGroup.
                        // Both the worker event and this choice read the same captured state, so
                        // sending the first event cannot change this branch.
                        WorkerDialogState.HideGroups
                    } else {
                        WorkerDialogState.HideSelectGroups
                    }
                )
            )
        },
        onClickGroupEdit = {
            workerGroupsViewModel.handleUiEvent(
                WorkerGroupsUiEvent.OnChangeEditGroupDialogVisible(
                    visible = true, workerGroup = it
                )
            )
        },
        onClickGroupDelete = {
            workerGroupsViewModel.handleUiEvent(
                WorkerGroupsUiEvent.OnChangeDeleteGroupDialogVisible(
                    visible = true, workerGroup = it
                )
            )
        },
        completeShowWorkerGroupAnimation = {
            workerGroupsViewModel.handleUiEvent(WorkerGroupsUiEvent.CompleteShowWorkerGroupAnimation)
        }
    )
    // Create is requested through OnCreateNewGroup with no name argument. The name typed here is
    // kept in the state through OnChangeNewGroupName.
    CreateWorkerGroupDialog(
        visible = workerGroupsState.createGroupDialogVisible,
        onDismissRequest = {
            workerGroupsViewModel.handleUiEvent(
                WorkerGroupsUiEvent.OnChangeCreateGroupDialogVisible(
                    false
                )
            )
        },
        groupName = workerGroupsState.newGroupName,
        onChangeGroupName = {
            workerGroupsViewModel.handleUiEvent(
                WorkerGroupsUiEvent.OnChangeNewGroupName(
                    it
                )
            )
        },
        onClickCreate = {
            workerGroupsViewModel.handleUiEvent(WorkerGroupsUiEvent.OnCreateNewGroup)
        }
    )
    // Edit shares newGroupName and OnChangeNewGroupName with the create dialog, so both dialogs
    // show and change the same text field. The group to edit was passed when the dialog opened,
    // and the dismiss event here passes none.
    EditWorkerGroupDialog(
        isVisible = workerGroupsState.editGroupDialogVisible,
        onDismissRequest = {
            workerGroupsViewModel.handleUiEvent(
                WorkerGroupsUiEvent.OnChangeEditGroupDialogVisible(
                    false
                )
            )
        },
        groupName = workerGroupsState.newGroupName,
        onChangeGroupName = {
            workerGroupsViewModel.handleUiEvent(
                WorkerGroupsUiEvent.OnChangeNewGroupName(
                    it
                )
            )
        },
        onClickChange = {
            workerGroupsViewModel.handleUiEvent(
                WorkerGroupsUiEvent.OnClickChangeGroupName
            )
        }
    )
    // The title shows workerGroup from the state, which the delete click above stored. Dismissing
    // sends that same group back with visible false. The delete event itself carries no group.
    DeleteWorkerGroupDialog(
        visible = workerGroupsState.deleteGroupDialogVisible,
        groupName = workerGroupsState.workerGroup.name,
        onDismissRequest = {
            workerGroupsViewModel.handleUiEvent(
                WorkerGroupsUiEvent.OnChangeDeleteGroupDialogVisible(
                    visible = false,
                    workerGroup = workerGroupsState.workerGroup
                )
            )
        },
        onClickDelete = {
            workerGroupsViewModel.handleUiEvent(
                WorkerGroupsUiEvent.OnClickDeleteGroup
            )
        })
}
