/*
 * Drives the worker-groups dialog by turning UI events from handleUiEvent into changes to one
 * WorkerGroupsState held in a StateFlow. Dialog and text events rewrite single fields directly.
 * Network events launch coroutines that call the workers remote storage. getNextPage appends
 * groups page by page, while create, rename and delete refresh every loaded page through
 * updateWorkerGroups. From init onward a preview-animation flag is mirrored from the datastore
 * into the same state.
 */
package dev.prinenex.tpool.feature.workers.dialogs.groups

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import dev.prinenex.tpool.data_module.workers.WorkerGroup
import dev.prinenex.tpool.data_module.workers.WorkerGroups
import dev.prinenex.tpool.repository.base.extension.onRes
import dev.prinenex.tpool.repository.datastore.DataStore
import dev.prinenex.tpool.repository.datastore.PreviewAnimationDataStore
import dev.prinenex.tpool.repository.network.common.CommonLocalRepository
import dev.prinenex.tpool.repository.network.workers.WorkersRemoteStorage
import dev.prinenex.tpool.ui.base.BaseVMImpl
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@HiltViewModel
class WorkerGroupsViewModel @Inject constructor(
    private val workerRemoteStorage: WorkersRemoteStorage,
    val dataStore: DataStore,
    val previewAnimationDataStore: PreviewAnimationDataStore
) : BaseVMImpl<WorkerGroupsUiEvent>() {
    /**
     * Every handler below changes this through update, copying only the fields it owns so other
     * fields set by parallel coroutines are kept.
     */
    private val _state = MutableStateFlow(WorkerGroupsState())
    val state: StateFlow<WorkerGroupsState> = _state.asStateFlow()

    /**
     * The page size for requests; updateWorkerGroups also multiplies it by the loaded page count,
     * e.g. 3 pages loaded gives one refresh request with limit 150.
     */
    val limit = 50

    /**
     * Kept so that getNextPage can drop a request while the previous page load is still running.
     */
    private var nextPageJob: Job? = null

    init {
        // Collected in viewModelScope for the ViewModel's lifetime, so the state flag follows
        // every emission of the datastore flow.
        previewAnimationDataStore.getShowWorkerGroupAnimationFlow.onEach { showAnimation ->
            _state.update { state ->
                state.copy(
                    needShowWorkerGroupAnimation = showAnimation
                )
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Each event maps to one handler; the network-backed ones return at once and finish in their
     * own coroutine.
     */
    override fun handleUiEvent(uiEvent: WorkerGroupsUiEvent) {
        when (uiEvent) {
            is WorkerGroupsUiEvent.OnChangeGroupsDialogState -> onChangeGroupsDialogState(uiEvent.state)
            is WorkerGroupsUiEvent.GetNextPage -> getNextPage()
            is WorkerGroupsUiEvent.OnChangeSearchText -> onChangeSearchText(uiEvent.searchText)
            is WorkerGroupsUiEvent.OnChangeCreateGroupDialogVisible -> onChangeCreateGroupDialogVisible(uiEvent.visible)
            is WorkerGroupsUiEvent.OnChangeNewGroupName -> onChangeNewGroupName(uiEvent.groupName)
            is WorkerGroupsUiEvent.OnCreateNewGroup -> onCreateNewGroup()
            is WorkerGroupsUiEvent.OnChangeDeleteGroupDialogVisible -> onChangeDeleteGroupDialogVisible(
                uiEvent.visible, uiEvent.workerGroup
            )

            is WorkerGroupsUiEvent.OnChangeEditGroupDialogVisible -> onChangeEditGroupDialogVisible(
                uiEvent.visible, uiEvent.workerGroup
            )

            is WorkerGroupsUiEvent.OnClickChangeGroupName -> onClickChangeGroupName()
            is WorkerGroupsUiEvent.OnClickDeleteGroup -> onClickDeleteGroup()
            is WorkerGroupsUiEvent.UpdateWorkerGroups -> updateWorkerGroups()
            is WorkerGroupsUiEvent.CompleteShowWorkerGroupAnimation -> completeShowWorkerGroupAnimation()
        }
    }

    private fun onChangeGroupsDialogState(state: WorkerDialogState) {
        _state.update {
            it.copy(
                groupsDialogState = state
            )
        }
    }

    private fun getNextPage() {
        // A second GetNextPage during an active load is ignored, so the same page is not fetched
        // and appended twice.
        if (nextPageJob?.isActive == true) return
        nextPageJob = viewModelScope.launch {
            val groups = _state.value.workerGroups

            // Paging stops once every group counted in total is loaded, e.g. 30 loaded of total 30
            // means no request. Before anything is loaded there are no groups, so page 1 is fetched
            // with the default limit.
            if (groups != null && groups.workerGroups.size >= groups.total) return@launch

            // The coin id is read at request time, not taken from when earlier pages were loaded.
            val coinId = CommonLocalRepository.coinId.value
            // The page number follows the last loaded page, e.g. after page 2 this asks for page
            // 3; the stored limit is reused when groups exist.
            val workerGroups = workerRemoteStorage.getWorkerGroups(
                coinId = coinId,
                page = (groups?.page ?: 0) + 1,
                limit = groups?.limit ?: limit
            )

            // Only the success branch is handled; new items are appended to the list current at
            // update time, and page and total come from the response.
            workerGroups.onRes(onSuccess = { res ->
                _state.update { state ->
                    state.copy(
                        workerGroups = (state.workerGroups ?: WorkerGroups()).copy(
                            limit = limit,
                            page = res.page,
                            total = res.total,
                            workerGroups = (state.workerGroups?.workerGroups ?: emptyList()) + res.workerGroups
                        )
                    )
                }
            })
        }
    }

    private fun onChangeSearchText(searchText: String) {
        _state.update {
            it.copy(
                searchText = searchText
            )
        }
    }

    /**
     * Opening or closing the create dialog clears the typed name, so each new dialog starts empty.
     */
    private fun onChangeCreateGroupDialogVisible(visible: Boolean) {
        _state.update {
            it.copy(
                createGroupDialogVisible = visible,
                newGroupName = "",
            )
        }
    }

    private fun onChangeNewGroupName(groupName: String) {
        _state.update {
            it.copy(
                newGroupName = groupName
            )
        }
    }

    private fun onCreateNewGroup() {
        viewModelScope.launch {
            val newGroupName = _state.value.newGroupName

            // The name is read once from state before the request and sent as typed.
            val res = workerRemoteStorage.createWorkerGroup(name = newGroupName)

            // On success the list is refreshed in a separate coroutine and the dialog closed;
            // otherwise the dialog stays open with the name kept.
            res.onRes(onSuccess = {
                updateWorkerGroups()

                _state.update {
                    it.copy(
                        createGroupDialogVisible = false,
                        newGroupName = ""
                    )
                }
            })
        }
    }

    /**
     * The target group is stored with the visibility, and onClickDeleteGroup later reads its
     * groupId from here.
     */
    private fun onChangeDeleteGroupDialogVisible(visible: Boolean, workerGroup: WorkerGroup) {
        _state.update {
            it.copy(
                deleteGroupDialogVisible = visible,
                workerGroup = workerGroup
            )
        }
    }

    private fun onChangeEditGroupDialogVisible(visible: Boolean, workerGroup: WorkerGroup) {
        _state.update {
            // Opening prefills the edit field with the group's current name, while closing keeps
            // whatever was typed.
            it.copy(
                editGroupDialogVisible = visible,
                workerGroup = workerGroup,
                newGroupName = if (visible) workerGroup.name else it.newGroupName
            )
        }
    }

    private fun onClickChangeGroupName() {
        viewModelScope.launch {
            // A snapshot is taken before the request, so the id and name sent are those at click
            // time.
            val currentState = _state.value
                val res =
                    workerRemoteStorage.editWorkerGroup(currentState.workerGroup.groupId, currentState.newGroupName)

                res.onRes(onSuccess = {
                    updateWorkerGroups()
                })

            // The edit dialog closes after the request whatever its result.
            _state.update {
                it.copy(
                    editGroupDialogVisible = false
                )
            }
        }
    }

    private fun onClickDeleteGroup() {
        viewModelScope.launch {
            val currentState = _state.value
                var deleteWorkerIds = currentState.deleteWorkerIds

                val res = workerRemoteStorage.deleteWorkerGroup(currentState.workerGroup.groupId)
                // The group id is recorded in deleteWorkerIds only on success, and the list
                // reloaded, but the delete dialog closes either way.
                res.onRes(onSuccess = {
                    deleteWorkerIds = deleteWorkerIds + currentState.workerGroup.groupId
                    updateWorkerGroups()
                })

            // The id list, extended only on success, is written in the same update that closes the
            // dialog.
            _state.update {
                it.copy(
                    deleteWorkerIds = deleteWorkerIds,
                    deleteGroupDialogVisible = false
                )
            }
        }
    }

    /**
     * Reloads all pages loaded so far in one request from page 1 and replaces the list rather than
     * appending. For example, with two pages loaded it requests page 1 with limit 100 and keeps
     * the stored page at 2, so getNextPage continues at page 3.
     */
    private fun updateWorkerGroups() {
        viewModelScope.launch {
            val workerGroups = _state.value.workerGroups

            val coinId = CommonLocalRepository.coinId.value

            workerRemoteStorage.getWorkerGroups(
                coinId = coinId,
                page = 1,
                limit = (workerGroups?.page ?: 1) * limit
            ).onRes(onSuccess = { res ->
                _state.update {
                    it.copy(
                        workerGroups = (it.workerGroups ?: WorkerGroups()).copy(
                            limit = limit,
                            page = workerGroups?.page ?: res.page,
                            total = res.total,
                            workerGroups = res.workerGroups
                        )
                    )
                }
            })
        }
    }

    /**
     * This only tells the datastore the animation was shown; the state flag changes later through
     * the init collector when the flow emits.
     */
    private fun completeShowWorkerGroupAnimation() {
        viewModelScope.launch {
            previewAnimationDataStore.showWorkerGroupAnimationComplete()
        }
    }
}
