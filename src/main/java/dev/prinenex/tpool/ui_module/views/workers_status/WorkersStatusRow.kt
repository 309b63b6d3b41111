/*
 * Lays out a horizontal row of four tiles for all, online, offline and dead workers, each showing
 * the matching count from the summary in its own theme colour. Tapping a tile reports that tile's
 * status through the callback, and the tile whose status equals the selected one is drawn
 * highlighted. The caller owns the selection, so the row only reflects it and never changes it.
 */
package dev.prinenex.tpool.ui_module.views.workers_status

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import dev.prinenex.tpool.data_module.workers.Summary
import dev.prinenex.tpool.data_module.workers.WorkerStatus
import dev.prinenex.tpool.res_module.R
import dev.prinenex.tpool.ui.theme.AppTheme

/**
 * With the default null status no tile matches, so none is highlighted; passing
 * WorkerStatus.Online highlights only the second tile.
 */
@Composable
fun WorkersStatusRow(
    workersSummary: Summary,
    onClickStatus: (WorkerStatus?) -> Unit,
    modifier: Modifier = Modifier,
    status: WorkerStatus? = null
) {
    // Each tile has weight 1f, so the four share the width left after the 8 dp gaps equally.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top
    ) {
        // Unlike the other three tiles, this one shows a text label instead of an icon.
        WorkerStatusRowItem(
            count = workersSummary.all,
            color = AppTheme.colorScheme.onBackground,
            onClick = { onClickStatus(WorkerStatus.All) },
            modifier = Modifier.weight(1f),
            text = stringResource(R.string.workers_all),
            highlighted = status == WorkerStatus.All
        )
        WorkerStatusRowItem(
            count = workersSummary.online,
            color = AppTheme.colorScheme.onlineWorkers,
            onClick = { onClickStatus(WorkerStatus.Online) },
            modifier = Modifier.weight(1f),
            iconRes = R.drawable.img_worker_online,
            highlighted = status == WorkerStatus.Online
        )
        WorkerStatusRowItem(
            count = workersSummary.offline,
            color = AppTheme.colorScheme.tertiary,
            onClick = { onClickStatus(WorkerStatus.Offline) },
            modifier = Modifier.weight(1f),
            iconRes = R.drawable.img_worker_offline,
            highlighted = status == WorkerStatus.Offline
        )
        WorkerStatusRowItem(
            count = workersSummary.dead,
            color = AppTheme.colorScheme.error,
            onClick = { onClickStatus(WorkerStatus.Dead) },
            modifier = Modifier.weight(1f),
            iconRes = R.drawable.img_worker_dead,
            highlighted = status == WorkerStatus.Dead
        )
    }
}
