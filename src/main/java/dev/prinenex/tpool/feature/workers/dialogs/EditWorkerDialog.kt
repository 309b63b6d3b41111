/*
 * Shows a dialog that lists worker groups, marks the selected one with a check icon and confirms
 * the change through onClickEdit. The selection is held by the caller: a tap only reports the
 * group through onSelectWorkerGroup, and the check moves only once the caller passes that group
 * back as selectedWorkerGroup.
 */
package dev.prinenex.tpool.feature.workers.dialogs

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import dev.prinenex.tpool.data_module.workers.WorkerGroup
import dev.prinenex.tpool.res_module.R
import dev.prinenex.tpool.ui.theme.AppTheme
import dev.prinenex.tpool.ui_module.dialogs.ConfirmDialogContent

@Composable
fun EditWorkerDialog(
    show: Boolean,
    onDismissRequest: () -> Unit,
    workerGroups: List<WorkerGroup>,
    selectedWorkerGroup: WorkerGroup,
    onSelectWorkerGroup: (workerGroup: WorkerGroup) -> Unit,
    onClickEdit: () -> Unit
) {
    // The dialog height is fixed at 400, so a long list scrolls inside it.
    ConfirmDialogContent(
        visible = show,
        title = stringResource(R.string.workers_edit_worker_title),
        onDismissRequest = onDismissRequest,
        // The confirm button stays disabled while no group is selected
        enableConfirmDisable = selectedWorkerGroup != WorkerGroup(),
        onClickConfirm = onClickEdit,
        confirmButtonText = stringResource(R.string.change),
        height = 400
    ) {
        LazyColumn {
            // Each group gets one row of 30 dp height.
            items(workerGroups) { workerGroup ->
                Row(modifier = Modifier
                    .clickable {
                        // A tap only reports the group and neither confirms nor closes the dialog.
                        onSelectWorkerGroup(workerGroup)
                    }
                    .fillMaxWidth()
                    .height(30.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    Text(
                        text = workerGroup.name,
                        modifier = Modifier.weight(1f),
                        style = AppTheme.fonts.normalText.copy(color = AppTheme.colorScheme.onBackground)
                    )
                    // Rows are compared with ==, so every entry equal to the selection shows a
                    // check, duplicates included.
                    if(workerGroup == selectedWorkerGroup) {
                        // With a null contentDescription, screen readers skip the icon.
                        Image(
                            painter = painterResource(R.drawable.ic_check),
                            contentDescription = null,
                            modifier = Modifier.size(24.dp)
                        )
                    }
                }
            }
        }
    }
}
