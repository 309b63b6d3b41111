/*
 * Builds the dialog that asks before deleting the named worker group. Both callbacks default to
 * no-ops, so a caller that omits them gets a dialog whose buttons do nothing.
 */
package dev.prinenex.tpool.feature.workers.dialogs

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import dev.prinenex.tpool.res_module.R
import dev.prinenex.tpool.ui_module.dialogs.ConfirmDialogContent
import dev.prinenex.tpool.ui_module.views.text.TextAndGradientText

@Composable
fun DeleteWorkerGroupDialog(
    visible: Boolean,
    groupName: String,
    onDismissRequest: () -> Unit = {},
    onClickDelete: () -> Unit = {}

) {
    // groupName is formatted into the text_question string and passed as the gradient text, next
    // to the fixed delete-warning text.
    ConfirmDialogContent(
        visible = visible,
        title = stringResource(R.string.workers_group_delete_group_title),
        onDismissRequest = onDismissRequest,
        onClickConfirm = onClickDelete,
        confirmButtonText = stringResource(R.string.delete),
        contain = {
            TextAndGradientText(
                text = stringResource(R.string.workers_group_delete_group_text),
                gradientText = stringResource(R.string.text_question, groupName)
            )
    })
}
