/*
 * Renders the workers screen for one worker status by collecting state from two view models, one
 * for the worker list and one for worker groups, and turning every UI callback into an event sent
 * to them. The list sits inside a pull-to-refresh container whose refresh reloads both workers and
 * groups. The sort dialog and the group dialogs are drawn after the list, and their visibility
 * comes only from flags in the collected states. Tapping a worker navigates to a detail
 * destination that carries the worker's figures as arguments.
 */
package dev.prinenex.tpool.feature.workers

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import dev.prinenex.tpool.data_module.navigation.WorkerDetail
import dev.prinenex.tpool.data_module.workers.WorkerStatus
import dev.prinenex.tpool.feature.workers.WorkersUiEvent.CompleteShowWorkerAnimation
import dev.prinenex.tpool.feature.workers.WorkersUiEvent.GetNextPage
import dev.prinenex.tpool.feature.workers.WorkersUiEvent.OnChangeEditWorkerDialogVisible
import dev.prinenex.tpool.feature.workers.WorkersUiEvent.OnChangeSearchText
import dev.prinenex.tpool.feature.workers.WorkersUiEvent.OnChangeSortDialogVisible
import dev.prinenex.tpool.feature.workers.WorkersUiEvent.OnRefresh
import dev.prinenex.tpool.feature.workers.WorkersUiEvent.OnSelectSort
import dev.prinenex.tpool.feature.workers.WorkersUiEvent.OnSelectWorkerStatus
import dev.prinenex.tpool.feature.workers.dialogs.WorkersSortDialog
import dev.prinenex.tpool.feature.workers.dialogs.groups.WorkerDialogState
import dev.prinenex.tpool.feature.workers.dialogs.groups.WorkerGroupsUiEvent.OnChangeGroupsDialogState
import dev.prinenex.tpool.feature.workers.dialogs.groups.WorkerGroupsUiEvent.UpdateWorkerGroups
import dev.prinenex.tpool.feature.workers.dialogs.groups.WorkerGroupsViewModel
import dev.prinenex.tpool.ui.navigation.LocalNavController

/**
 * Both view models default to Hilt-provided instances, so a caller can pass its own; workerStatus
 * only sets the status selected on first composition.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun WorkersBaseScreen(
    workersViewModel: WorkersViewModel = hiltViewModel(),
    workerGroupsViewModel: WorkerGroupsViewModel = hiltViewModel(),
    workerStatus: WorkerStatus,
) {
    // The controller is read with a safe call below, so when none is provided, tapping a worker
    // does nothing.
    val navController = LocalNavController.current
    // Each new emission from either state flow recomposes this screen, and collection pauses while
    // the lifecycle is below STARTED.
    val workersState by workersViewModel.state.collectAsStateWithLifecycle()
    val workerGroupsState by workerGroupsViewModel.state.collectAsStateWithLifecycle()

    // Keyed on Unit, this runs once per entry into composition, so a later change to workerStatus
    // does not resend the event; unlike the tab callback, it also does not skip a status that is
    // already selected.
    LaunchedEffect(Unit) {
        workersViewModel.handleUiEvent(OnSelectWorkerStatus(workerStatus))
    }

    // The spinner follows only the workers state, so the groups reload fired alongside it never
    // holds the indicator open.
    PullToRefreshBox(
        isRefreshing = workersState.isRefreshing,
        onRefresh = {
            workersViewModel.handleUiEvent(OnRefresh)
            workerGroupsViewModel.handleUiEvent(UpdateWorkerGroups)
        },
    ) {
        // Re-tapping the already selected status sends nothing, which avoids a reload. The edit
        // callback sets the group dialog to ShowSelectGroup before handing the worker to the
        // workers view model. The hash rates are converted to strings for the route, while the
        // reject percentages and lastBeat are passed unchanged.
        WorkersScreen(
            state = workersState,
            onSelectWorkerStatus = { status ->
                if (workersState.selectedWorkerStatus != status)
                    workersViewModel.handleUiEvent(OnSelectWorkerStatus(status))
            },
            onChangeSearchText = { workersViewModel.handleUiEvent(OnChangeSearchText(it)) },
            onClickSort = { workersViewModel.handleUiEvent(OnChangeSortDialogVisible(true)) },
            onClickGroup = {
                workerGroupsViewModel.handleUiEvent(
                    OnChangeGroupsDialogState(
                        WorkerDialogState.ShowGroups
                    )
                )
                // Initialize worker groups before dialog show
                workerGroupsViewModel.handleUiEvent(UpdateWorkerGroups)
            },
            onClickWorkerEdit = { worker ->
                workerGroupsViewModel.handleUiEvent(
                    OnChangeGroupsDialogState(
                        WorkerDialogState.ShowSelectGroup
                    )
                )
                workersViewModel.handleUiEvent(OnChangeEditWorkerDialogVisible(worker))
            },
            workersGetNextPage = { workersViewModel.handleUiEvent(GetNextPage) },
            onClickWorker = { worker ->
                navController?.navigate(
                    WorkerDetail(
                        id = worker.id,
                        name = worker.name,
                        hashRateMinutes = worker.hashRateMinutes.toString(),
                        hashRateHours = worker.hashRateHours.toString(),
                        hashRateDays = worker.hashRateDays.toString(),
                        rejectPercentMinutes = worker.rejectPercentMinutes,
                        rejectPercentHours = worker.rejectPercentHours,
                        rejectPercentDays = worker.rejectPercentDays,
                        lastBeat = worker.lastBeat
                    )
                )
            },
            completeShowWorkerAnimation = { workersViewModel.handleUiEvent(CompleteShowWorkerAnimation) }
        )
    }

    // Dismissing only clears the visible flag in state; a chosen sort is handled by the workers
    // view model.
    WorkersSortDialog(
        isVisible = workersState.sortDialogVisible,
        onDismissRequest = { workersViewModel.handleUiEvent(OnChangeSortDialogVisible(false)) },
        selectedSort = workersState.selectedSort,
        onSelectSort = { workersViewModel.handleUiEvent(OnSelectSort(it)) }
    )

    // Both view models are passed because the group dialogs combine the worker chosen for editing
    // with the group dialog state.
    WorkerGroups(
        workersViewModel = workersViewModel,
        workerGroupsViewModel = workerGroupsViewModel,
        workerGroupsState = workerGroupsState,
    )
}
