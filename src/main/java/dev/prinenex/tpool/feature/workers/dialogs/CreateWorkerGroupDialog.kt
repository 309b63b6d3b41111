/*
 * Builds the dialog for creating a worker group. Its single text field is controlled by the
 * caller: it shows groupName and reports each edit through onChangeGroupName, so the caller must
 * store the new text and pass it back in.
 */
package dev.prinenex.tpool.feature.workers.dialogs

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import dev.prinenex.tpool.res_module.R
import dev.prinenex.tpool.ui.theme.AppTheme
import dev.prinenex.tpool.ui_module.dialogs.ConfirmDialogContent
import dev.prinenex.tpool.ui_module.views.text.OutlinedTextField

@Composable
fun CreateWorkerGroupDialog(
    visible: Boolean,
    onDismissRequest: () -> Unit,
    groupName: String,
    onChangeGroupName: (String) -> Unit,
    onClickCreate: () -> Unit,
) {
    val title = stringResource(R.string.workers_create_group)
    val confirmText = stringResource(R.string.create)
    // enableConfirmDisable receives groupName.isNotEmpty(). It is false for an empty name and true
    // once any character is typed, and a name of only spaces still counts as non-empty.
    ConfirmDialogContent(visible = visible,
        title = title,
        onDismissRequest = onDismissRequest,
        onClickConfirm = onClickCreate,
        enableConfirmDisable = groupName.isNotEmpty(),
        confirmButtonText = confirmText,
        contain = {
            OutlinedTextField(
                text = groupName,
                onChangeText = onChangeGroupName,
                textStyle = AppTheme.fonts.normalText.copy(color = AppTheme.colorScheme.onBackground),
                placeholder = stringResource(R.string.workers_group_row_name)
            )
    })
}
