/*
 * Wraps the shared delete-confirmation dialog for a watcher: it supplies the title and button
 * label and forwards the dismiss and delete taps.
 */
package dev.prinenex.tpool.feature.settings.watcher.dialogs

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import dev.prinenex.tpool.res_module.R
import dev.prinenex.tpool.ui_module.dialogs.ConfirmDeleteDialog

@Composable
fun DeleteWatcherDialog(
    visible: Boolean,
    onDismissRequest: () -> Unit,
    onClickDelete: () -> Unit
) {
    // visible is passed through unchanged, so showing and hiding stay with the caller.
    ConfirmDeleteDialog(
        visible = visible,
        title = stringResource(R.string.watcher_delete_dialog_title),
        text = "",
        onDismissRequest = onDismissRequest,
        onClickButton = onClickDelete,
        buttonText = stringResource(R.string.delete),
    )
}
