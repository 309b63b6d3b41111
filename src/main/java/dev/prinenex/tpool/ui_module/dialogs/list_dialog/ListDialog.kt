/*
 * Shows a list of dialog items in a modal bottom sheet, with a title above them, but only while
 * visible is true. Tapping a row hands that item to onClickItem, and dismissing the sheet calls
 * onDismissRequest. Nothing here changes visible; the caller owns that flag and sets it false to
 * remove the sheet.
 */
package dev.prinenex.tpool.ui_module.dialogs.list_dialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import dev.prinenex.tpool.data_module.common.DialogItem
import dev.prinenex.tpool.ui.theme.AppTheme
import dev.prinenex.tpool.ui_module.dialogs.list_dialog.views.ItemsDialogTitle
import dev.prinenex.tpool.ui_module.dialogs.list_dialog.views.ListDialogItem

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ListDialog(
    visible: Boolean,
    onDismissRequest: () -> Unit,
    items: List<DialogItem>,
    onClickItem: (DialogItem) -> Unit,
    modifier: Modifier = Modifier,
    title: String = ""
) {
    // When visible is false the sheet is not composed at all, so its remembered sheet state is
    // discarded and made fresh on the next show.
    if (visible) {
        ModalBottomSheet(
            onDismissRequest = onDismissRequest,
            modifier = modifier.padding(top = 40.dp),
            sheetState = rememberModalBottomSheetState(
                skipPartiallyExpanded = true
            ),
            shape = RoundedCornerShape(topStart = 40.dp, topEnd = 40.dp),
            containerColor = AppTheme.colorScheme.surfaceContainer,
            // No drag handle is shown
            dragHandle = {}
        ) {
            Column(
                modifier = Modifier.padding(horizontal = 16.dp)
            ) {
                ItemsDialogTitle(
                    modifier = Modifier.padding(bottom = 20.dp),
                    title = title
                )

                LazyColumn(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 16.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // Only the first row has no divider; with three items, showDivider is false,
                    // true, true, so dividers fall between rows.
                    itemsIndexed(items) { index, item ->
                        ListDialogItem(
                            item = item,
                            onClickItem = onClickItem,
                            showDivider = index != 0
                        )
                    }
                }
            }
        }
    }
}
