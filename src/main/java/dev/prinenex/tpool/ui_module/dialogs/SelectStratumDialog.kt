package dev.prinenex.tpool.ui_module.dialogs

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource

import dev.prinenex.tpool.data_module.coins.Stratum
import dev.prinenex.tpool.data_module.common.DialogItem
import dev.prinenex.tpool.res_module.R
import dev.prinenex.tpool.ui_module.dialogs.list_dialog.ListDialog

/**
 * Lists stratums for choosing a coin. When several stratums share a coin, a click always resolves
 * to the first one in list order.
 */
@Composable
fun SelectStratumDialog(
    show: Boolean,
    onDismissRequest: () -> Unit,
    stratums: List<Stratum>,
    selectedStratum: Stratum,
    onSelectStratum: (Stratum) -> Unit
) {
    // The tick is set by matching stratum.name, not by coin.
    val dialogItems = stratums.map { stratum ->
        DialogItem(
            imageUrl = stratum.imageUrl,
            name = stratum.coin,
            isSelected = stratum.name == selectedStratum.name,
            imagesUrl = stratum.gifts.map { gift -> gift.imageUrl }
        )
    }
    // Items carry no id, so the stratum is matched by its coin name.
    val callback = remember(stratums, onSelectStratum) {
        {dialogItem: DialogItem ->
            stratums.find { stratum -> dialogItem.name == stratum.coin }?.let(onSelectStratum)
            // Forces the lambda's result to Unit whatever let returns. A click whose name matches
            // no stratum's coin is ignored.
            Unit
        }
    }

    ListDialog(
        visible = show,
        onDismissRequest = onDismissRequest,
        items = dialogItems,
        onClickItem = callback,
        title = stringResource(R.string.stratums_select_coin)
    )
}
