/*
 * Shows the stratum regions in a titled list dialog and marks the one whose name equals the
 * selected region's name. When an item is clicked, it finds the matching region by name and passes
 * that region to onSelectRegion.
 */
package dev.prinenex.tpool.feature.stratums.dialogs

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import dev.prinenex.tpool.data_module.coins.StratumRegion
import dev.prinenex.tpool.data_module.common.DialogItem
import dev.prinenex.tpool.res_module.R
import dev.prinenex.tpool.ui_module.dialogs.list_dialog.ListDialog

@Composable
fun SelectRegionDialog(
    visible: Boolean,
    onDismissRequest: () -> Unit,
    regionItems: List<StratumRegion>,
    selectedRegion: StratumRegion,
    onSelectRegion: (StratumRegion) -> Unit
) {
    val dialogItems = regionItems.map {
        DialogItem(
            imageUrl = it.imageUrl,
            name = it.name,
            isSelected = it.name == selectedRegion.name,
        )
    }
    // Kept across recompositions until regionItems or onSelectRegion change. If two regions share
    // a name, the first match wins, and a name with no match calls nothing.
    val onItemSelected: (DialogItem) -> Unit = remember(regionItems, onSelectRegion) {
        { dialogItem ->
            regionItems
                .firstOrNull {
                    it.name == dialogItem.name
                }
                ?.let(onSelectRegion)
        }
    }

    ListDialog(
        visible = visible,
        onDismissRequest = onDismissRequest,
        items = dialogItems,
        onClickItem = onItemSelected,
        title = stringResource(R.string.stratums_select_region)
    )
}
