/*
 * Shows a titled list dialog of gift coins and marks the coin whose id equals selectedCoinId. When
 * a row is clicked, the dialog finds the GiftCoinDetail with that row's id and passes it to
 * onSelectGiftCoin.
 */
package dev.prinenex.tpool.feature.dashboard.dialogs

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource

import dev.prinenex.tpool.data_module.coins.GiftCoinDetail
import dev.prinenex.tpool.data_module.common.DialogItem
import dev.prinenex.tpool.res_module.R
import dev.prinenex.tpool.ui_module.dialogs.list_dialog.ListDialog

@Composable
fun SelectGiftCoinDialog(
    show: Boolean,
    onDismissRequest: () -> Unit,
    gifts: List<GiftCoinDetail>,
    selectedCoinId: Int?,
    onSelectGiftCoin: (GiftCoinDetail) -> Unit,
) {
    // A null selectedCoinId leaves every row unselected, and repeated coin ids would mark each
    // matching row.
    val items = gifts.map { gift ->
        DialogItem(
            id = gift.coinId,
            imageUrl = gift.imageUrl,
            name = gift.coinName,
            isSelected = selectedCoinId != null && gift.coinId == selectedCoinId,
        )
    }
    // remember keeps the same lambda while gifts and the callback stay the same, and a clicked id
    // with no matching gift is ignored.
    val onItemSelected: (DialogItem) -> Unit = remember(gifts, onSelectGiftCoin) {
        { item: DialogItem ->
            gifts.find { it.coinId == item.id }?.let(onSelectGiftCoin)
        }
    }
    ListDialog(
        visible = show,
        onDismissRequest = onDismissRequest,
        items = items,
        onClickItem = onItemSelected,
        title = stringResource(R.string.dashboard_select_gift_coin_dialog_title)
    )
}
