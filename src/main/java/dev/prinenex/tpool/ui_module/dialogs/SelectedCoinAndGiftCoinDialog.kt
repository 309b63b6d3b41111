/*
 * Turns account setting coins into list-dialog rows, marks the row whose coin id equals
 * selectedCoinId, and maps a clicked row back to its coin by id for onSelectGiftCoin.
 */
package dev.prinenex.tpool.ui_module.dialogs

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource

import dev.prinenex.tpool.data_module.common.DialogItem
import dev.prinenex.tpool.data_module.settings.AccountSettingsCoin
import dev.prinenex.tpool.res_module.R
import dev.prinenex.tpool.ui_module.dialogs.list_dialog.ListDialog

@Composable
fun SelectedCoinAndGiftCoinDialog(
    show: Boolean,
    onDismissRequest: () -> Unit,
    settingCoins: List<AccountSettingsCoin>,
    selectedCoinId: Int?,
    onSelectGiftCoin: (AccountSettingsCoin) -> Unit
) {
    // A null selectedCoinId leaves every row unselected.
    val dialogItems = settingCoins.map { settingCoin ->
        DialogItem(
            id = settingCoin.coinId,
            imageUrl = settingCoin.imageUrl,
            name = settingCoin.coinName,
            isSelected = selectedCoinId != null && settingCoin.coinId == selectedCoinId
        )
    }
    // Kept across recompositions until settingCoins or onSelectGiftCoin changes. A clicked row
    // whose id matches no coin is ignored.
    val callback = remember(settingCoins, onSelectGiftCoin) {
        {dialogItem: DialogItem ->
            settingCoins.find { it.coinId == dialogItem.id }?.let(onSelectGiftCoin)
            Unit
        }
    }

    ListDialog(
        visible = show,
        onDismissRequest = onDismissRequest,
        items = dialogItems,
        onClickItem = callback,
        title = stringResource(R.string.settings_row_select_coin_dialog_title)
    )

}
