package dev.prinenex.tpool.ui_module.dialogs

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource

import dev.prinenex.tpool.data_module.common.DialogItem
import dev.prinenex.tpool.data_module.settings.SettingsAccount
import dev.prinenex.tpool.res_module.R
import dev.prinenex.tpool.ui_module.dialogs.list_dialog.ListDialog

/**
 * Диалог выбора аккаунта
 * @param visible состояние видимости диалога
 * @param onDismissRequest событие вызываемое при закрытие диалога
 * @param settingsAccounts список аккаунтов
 * @param onSelectAccount событие вызываемое при выборе аккаунта
 * @param account текущий аккаунт
 */
@Composable
fun SelectAccountDialog(
    visible: Boolean,
    onDismissRequest: () -> Unit,
    settingsAccounts: List<SettingsAccount>,
    onSelectAccount: (SettingsAccount) -> Unit,
    account: SettingsAccount = SettingsAccount()
) {
    // The selection handler is rebuilt whenever the list or either callback changes.
    ListDialog(
        visible = visible,
        onDismissRequest = onDismissRequest,
        items = settingsAccounts.map {
            // The checked state compares the whole account with ==, while selection matches only
            // by id.
            DialogItem(
                id = it.id,
                name = it.userName,
                isSelected = it == account
            )
        },
        onClickItem = remember(settingsAccounts, onSelectAccount, onDismissRequest) {
            {
                // If no account has the selected id, nothing is selected, but the dialog is still
                // dismissed.
                settingsAccounts.firstOrNull { a -> a.id == it.id }?.let { account ->
                    onSelectAccount(
                        account
                    )
                }; onDismissRequest()
            }
        },
        title = stringResource(R.string.settings_row_select_account_dialog_title)
    )
}
