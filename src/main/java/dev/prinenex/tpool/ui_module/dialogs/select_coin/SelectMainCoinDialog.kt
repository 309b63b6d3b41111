/*
 * Shows the account's coins in a list dialog and reports the id of a tapped coin to the caller.
 * Each coin becomes one DialogItem with its image, name and gift image URLs, and it is marked
 * selected when its coinId equals that of selectedAccountCoin.
 */
package dev.prinenex.tpool.ui_module.dialogs.select_coin

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import dev.prinenex.tpool.data_module.common.DialogItem
import dev.prinenex.tpool.data_module.settings.AccountSettingsCoin
import dev.prinenex.tpool.res_module.R
import dev.prinenex.tpool.ui_module.dialogs.list_dialog.ListDialog

@Composable
fun SelectMainCoinDialog(
    visible: Boolean,
    onDismissRequest: () -> Unit,
    accountCoins: List<AccountSettingsCoin>,
    selectedAccountCoin: AccountSettingsCoin,
    onSelectCoinId: (Int) -> Unit,
) {
    // A click calls onSelectCoinId before onDismissRequest, so the caller gets the new id before
    // the dialog's visibility changes. Selection is matched by coinId alone, so two coins with the
    // same id would both show as selected.
    ListDialog(
        visible = visible,
        onDismissRequest = onDismissRequest,
        items = accountCoins.map { coin ->
            DialogItem(
                id = coin.coinId,
                imageUrl = coin.imageUrl,
                name = coin.coinName,
                isSelected = coin.coinId == selectedAccountCoin.coinId,
                imagesUrl = coin.gifts.map { it.imageUrl }
            )
        },
        onClickItem = { item ->
            onSelectCoinId(item.id)
            onDismissRequest()
        },
        title = stringResource(R.string.settings_row_select_coin_dialog_title),
    )
}
