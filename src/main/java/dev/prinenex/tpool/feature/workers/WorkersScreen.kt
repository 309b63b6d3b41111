/*
 * Draws the workers screen as a vertical stack: a settings row, a status filter row, an info line
 * for the chosen status, search/sort/group controls and the paged worker list. It keeps no state
 * of its own. Every value shown is read from the WorkersState passed in, and every user action is
 * passed on to one of the callbacks. So the screen only changes once the caller supplies a new
 * state.
 */
package dev.prinenex.tpool.feature.workers

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import dev.prinenex.tpool.data_module.workers.Summary
import dev.prinenex.tpool.data_module.workers.WorkerItem
import dev.prinenex.tpool.data_module.workers.WorkerStatus
import dev.prinenex.tpool.feature.settings.settings_row.SettingsRow
import dev.prinenex.tpool.feature.workers.views.SearchAndSort
import dev.prinenex.tpool.feature.workers.views.WorkerInfo
import dev.prinenex.tpool.feature.workers.views.workers.Workers
import dev.prinenex.tpool.res_module.R
import dev.prinenex.tpool.ui.theme.AppTheme
import dev.prinenex.tpool.ui_module.views.workers_status.WorkersStatusRow

@Composable
fun WorkersScreen(
    state: WorkersState,
    onSelectWorkerStatus: (WorkerStatus) -> Unit,
    onChangeSearchText: (String) -> Unit,
    onClickSort: () -> Unit,
    onClickGroup: () -> Unit,
    onClickWorkerEdit: (WorkerItem) -> Unit,
    workersGetNextPage: () -> Unit,
    onClickWorker: (WorkerItem) -> Unit,
    completeShowWorkerAnimation: () -> Unit
) {
    Column(
        modifier = Modifier
            .background(AppTheme.colorScheme.background)
            .padding(horizontal = 16.dp),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {
        SettingsRow(
            modifier = Modifier.padding(top = 20.dp)
        )
        // While workers is still null, for example before the first load, the status row shows
        // counts from a default Summary() instead of failing.
        WorkersStatusRow(
            workersSummary = state.workers?.summary ?: Summary(),
            status = state.selectedWorkerStatus,
            onClickStatus = { it?.let(onSelectWorkerStatus) },
            modifier = Modifier.padding(top = 20.dp)
        )
        WorkerInfo(
            text = stringResource(
                id = when (state.selectedWorkerStatus) {
                    WorkerStatus.All -> R.string.workers_all_info
                    WorkerStatus.Online -> R.string.workers_online_info
                    WorkerStatus.Offline -> R.string.workers_offline_info
                    WorkerStatus.Dead -> R.string.workers_dead_info
                },
            )
        )
        // The search field and group label echo state, so typed text appears only after
        // onChangeSearchText leads to a new searchText.
        SearchAndSort(
            searchText = state.searchText,
            selectedGroup = state.selectedGroup,
            onChangeSearchText = onChangeSearchText,
            onClickSort = onClickSort,
            onClickGroup = onClickGroup,
            modifier = Modifier.padding(top = 20.dp)
        )
        // Receives the nullable workers as is; workersGetNextPage is handed over as
        // getNextPage to request the next page.
        Workers(
            workers = state.workers,
            selectedGroup = state.selectedGroup,
            onClickWorkerEdit = onClickWorkerEdit,
            getNextPage = workersGetNextPage,
            needShowWorkerAnimation = state.needShowWorkerAnimation,
            completeShowWorkerAnimation = completeShowWorkerAnimation,
            onClickWorker = onClickWorker,
            modifier = Modifier.padding(top = 20.dp)
        )
    }
}
