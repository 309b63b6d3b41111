/*
 * Shows a delete confirmation for one account by handing localized title, body and button text to
 * ConfirmDeleteDialog, with deleteAccountName filled into the body string's format argument.
 */
package dev.prinenex.tpool.feature.settings.accounts.dialogs

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import dev.prinenex.tpool.res_module.R
import dev.prinenex.tpool.ui_module.dialogs.ConfirmDeleteDialog

@Composable
internal  fun DeleteAccountDialog(
    visible: Boolean,
    onDismissRequest: () -> Unit,
    deleteAccountName: String,
    onClickDelete: () -> Unit
){
    // Visibility and both callbacks pass through unchanged, so the caller owns whether the dialog
    // shows and what delete and dismiss do; this composable holds no state.
    ConfirmDeleteDialog(
        visible = visible,
        title = stringResource(R.string.settings_accounts_delete_account_dialog_title),
        text = stringResource(R.string.settings_accounts_delete_account_dialog_text, deleteAccountName),
        onDismissRequest = onDismissRequest,
        onClickButton = onClickDelete,
        buttonText = stringResource(R.string.settings_accounts_delete_account_dialog_confirm_button),
    )
}
