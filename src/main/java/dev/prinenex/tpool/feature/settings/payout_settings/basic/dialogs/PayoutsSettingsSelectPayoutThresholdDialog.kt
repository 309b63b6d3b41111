/*
 * Shows a list dialog of payout threshold variants, marks the variant equal to the current
 * selection, and reports the user's pick back as a BigDecimal. Each variant is turned into text
 * for its DialogItem, and the click handler parses that text back, so the item name is the only
 * link between a row and its value.
 */
package dev.prinenex.tpool.feature.settings.payout_settings.basic.dialogs

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource

import dev.prinenex.tpool.data_module.common.DialogItem
import dev.prinenex.tpool.data_module.settings.GetPayoutThreshold
import dev.prinenex.tpool.res_module.R
import dev.prinenex.tpool.ui_module.dialogs.list_dialog.ListDialog

import java.math.BigDecimal

@Composable
fun PayoutsSettingsSelectPayoutThresholdDialog(
    show: Boolean,
    onDismissRequest: () -> Unit,
    payoutThresholds: GetPayoutThreshold,
    selectedPayoutThreshold: BigDecimal,
    onSelectPayoutThreshold: (BigDecimal) -> Unit,
) {

    val dialogItems = payoutThresholds.variants.map {
        DialogItem(
            name = it.toString(),
            isSelected = it == selectedPayoutThreshold,
        )
    }

    // Keyed on the callback, so the handler is rebuilt only when a different
    // onSelectPayoutThreshold arrives.
    val onSelectDialogItem = remember(onSelectPayoutThreshold) {
        { item: DialogItem ->
            val value = try {
                // Parses the shown name back into a number; a name such as "abc" throws and is
                // caught below.
                item.name.toBigDecimal()
            } catch (e: Exception) {
                // If parsing fails, zero is passed to the callback in place of a number.
                BigDecimal.ZERO
            }

            onSelectPayoutThreshold(value)
        }
    }

    ListDialog(
        visible = show,
        onDismissRequest = onDismissRequest,
        items = dialogItems,
        onClickItem = onSelectDialogItem,
        title = stringResource(R.string.payout_setting_select_payout_threshold_dialog_title),
    )
}
