/*
 * Shows a modal bottom sheet that lets the user pick how the workers list is sorted, with four
 * options: name A–Z, name Z–A, last activity and hash rate. The caller owns the state: it passes
 * the current `selectedSort` and gets the new choice back through `onSelectSort`. Each option
 * toggles. Tapping an unselected option reports that sort, and tapping the selected one reports
 * `WorkerSort.Empty`. Every tap then calls `onDismissRequest`, so the sheet closes after any
 * choice.
 */
package dev.prinenex.tpool.feature.workers.dialogs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import dev.prinenex.tpool.data_module.workers.WorkerSort
import dev.prinenex.tpool.res_module.R
import dev.prinenex.tpool.ui.theme.AppTheme
import dev.prinenex.tpool.ui_module.dialogs.list_dialog.views.ItemsDialogTitle

@Composable
@OptIn(ExperimentalMaterial3Api::class)
internal fun WorkersSortDialog(
    isVisible: Boolean,
    onDismissRequest: () -> Unit,
    selectedSort: WorkerSort,
    onSelectSort: (WorkerSort) -> Unit
) {
    // Returning early removes the sheet from composition while it is hidden. Its remembered sheet
    // state is therefore created fresh each time it is shown again.
    if (!isVisible) return

    // With `skipPartiallyExpanded` set, the sheet opens fully expanded and never rests half-open.
    // Dragging it away or tapping outside also goes through `onDismissRequest`.
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
        shape = RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp),
        containerColor = AppTheme.colorScheme.surfaceContainer,
        dragHandle = { BottomSheetDefaults.DragHandle() }
    ) {
        // Options stack from the top. The 60dp bottom padding leaves space under the last option.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = 12.dp,
                    end = 12.dp,
                    bottom = 60.dp
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            ItemsDialogTitle(
                modifier = Modifier.padding(bottom = 20.dp),
                title = stringResource(R.string.workers_sort)
            )

            // Choosing the already selected sort clears it
            WorkersSortDialogItem(
                icon = R.drawable.ic_sort_a_z,
                text = stringResource(R.string.workers_sort_name),
                checked = selectedSort == WorkerSort.NameAsc,
                onClick = remember(onSelectSort, selectedSort, onDismissRequest) {
                    {
                        // The `remember` keys include `selectedSort`, so the lambda is rebuilt
                        // whenever the selection changes and always compares against the current
                        // value. For example, if the selection is `NameAsc`, this tap sends
                        // `Empty`. If it is `HashRate`, this tap sends `NameAsc`.
                        onSelectSort(
                            if (selectedSort == WorkerSort.NameAsc) {
                                WorkerSort.Empty
                            } else {
                                WorkerSort.NameAsc
                            }
                        )
                        // The selection is reported first and the dismissal second. The sheet
                        // closes on every tap, including one that clears the sort.
                        onDismissRequest()
                    }
                },
                modifier = Modifier.padding(top = 10.dp)
            )

            // This option uses the same label text as the A–Z option, so only the icon tells the
            // two apart. The toggle logic is the same, keyed on `NameDesc`.
            WorkersSortDialogItem(
                icon = R.drawable.ic_sort_z_a,
                text = stringResource(R.string.workers_sort_name),
                checked = selectedSort == WorkerSort.NameDesc,
                onClick = remember(onSelectSort, selectedSort, onDismissRequest) {
                    {
                        onSelectSort(
                            if (selectedSort == WorkerSort.NameDesc) {
                                WorkerSort.Empty
                            } else {
                                WorkerSort.NameDesc
                            }
                        )
                        onDismissRequest()
                    }
                },
                modifier = Modifier.padding(top = 8.dp)
            )

            // Last activity and hash rate share the generic sort icon and differ only by their
            // label.
            WorkersSortDialogItem(
                icon = R.drawable.ic_sort,
                text = stringResource(R.string.workers_sort_last_activity),
                checked = selectedSort == WorkerSort.LastActivity,
                onClick = remember(onSelectSort, selectedSort, onDismissRequest) {
                    {
                        onSelectSort(
                            if (selectedSort == WorkerSort.LastActivity) {
                                WorkerSort.Empty
                            } else {
                                WorkerSort.LastActivity
                            }
                        )
                        onDismissRequest()
                    }
                },
                modifier = Modifier.padding(top = 8.dp)
            )

            // This is the last option and follows the same toggle-then-dismiss pattern. Tapping it
            // while `HashRate` is selected sends `Empty`.
            WorkersSortDialogItem(
                icon = R.drawable.ic_sort,
                text = stringResource(R.string.workers_sort_hash_rate),
                checked = selectedSort == WorkerSort.HashRate,
                onClick = remember(onSelectSort, selectedSort, onDismissRequest) {
                    {
                        onSelectSort(
                            if (selectedSort == WorkerSort.HashRate) {
                                WorkerSort.Empty
                            } else {
                                WorkerSort.HashRate
                            }
                        )
                        onDismissRequest()
                    }
                },
                modifier = Modifier.padding(top = 8.dp)
            )
        }
    }
}
