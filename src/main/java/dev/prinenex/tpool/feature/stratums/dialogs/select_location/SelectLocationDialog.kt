/*
 * Shows the available stratum locations in a list dialog, marks the entry whose name equals the
 * selected location's name, and reports a tapped entry back as its matching location.
 */
package dev.prinenex.tpool.feature.stratums.dialogs.select_location

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import dev.prinenex.tpool.data_module.coins.StratumLocation
import dev.prinenex.tpool.data_module.common.DialogItem
import dev.prinenex.tpool.res_module.R
import dev.prinenex.tpool.ui_module.dialogs.list_dialog.ListDialog

@Composable
fun SelectLocationDialog(
    isVisible: Boolean,
    onDismissRequest: () -> Unit,
    locationItems: List<StratumLocation>,
    selectedLocation: StratumLocation,
    onSelectLocation: (StratumLocation) -> Unit
) {
    // Both the selected mark and the click lookup compare names only, so two locations with the
    // same name would both be marked selected, and a click would resolve to the first of them.
    val items = locationItems.map { location ->
        DialogItem(
            imageUrl = location.imageUrl,
            name = location.name,
            isSelected = location.name == selectedLocation.name
        )
    }
    ListDialog(
        visible = isVisible,
        onDismissRequest = onDismissRequest,
        items = items,
        onClickItem = { dialogItem ->
            locationItems.find { it.name == dialogItem.name }?.let { location ->
                onSelectLocation.invoke(location)
            }
        },
        title = stringResource(R.string.stratums_select_location)
    )
}
