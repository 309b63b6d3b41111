/*
 * Shows gift coins in a list dialog and reports the chosen one to the caller. Each coin becomes a
 * DialogItem keyed by coinId, and a click maps back to its coin through that id.
 */
package dev.prinenex.tpool.feature.income

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource

import dev.prinenex.tpool.data_module.coins.GiftCoinDetail
import dev.prinenex.tpool.data_module.common.DialogItem
import dev.prinenex.tpool.res_module.R
import dev.prinenex.tpool.ui_module.dialogs.list_dialog.ListDialog

@Composable
internal fun SelectGiftCoinDialog(
    visible: Boolean,

    onDismissRequest: () -> Unit,

    giftCoins: List<GiftCoinDetail>,

    selectedGiftCoinId: Int?,

    onSelectGiftCoin: (GiftCoinDetail) -> Unit
) {
    // A null selectedGiftCoinId leaves every item unselected.
    val items = giftCoins.map {
        DialogItem(
            id = it.coinId,
            imageUrl = it.imageUrl,
            name = it.coinName,
            isSelected = selectedGiftCoinId == it.coinId
        )
    }

    // Remembered so the handler is rebuilt only when the list or a callback changes; a clicked id
    // with no matching coin selects nothing, yet the dialog still closes.
    val onGiftCoinSelected = remember(giftCoins, onSelectGiftCoin, onDismissRequest) {
        { item: DialogItem ->
            giftCoins.find { it.coinId == item.id }?.let { onSelectGiftCoin(it) }
            onDismissRequest()
        }
    }

    ListDialog(
        visible = visible,

        onDismissRequest = onDismissRequest,

        items = items,

        onClickItem = onGiftCoinSelected,

        title = stringResource(R.string.settings_row_select_account_dialog_title)
    )
}
