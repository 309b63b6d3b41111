/*
 * Shows the payout-threshold block: a label, a full-width chip with the selected amount, and a
 * hint line in the error color. It keeps no state, so the caller owns both the value and what a
 * click on the chip does.
 */
package dev.prinenex.tpool.feature.settings.payout_settings.basic.views

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import androidx.compose.foundation.shape.RoundedCornerShape
import dev.prinenex.tpool.res_module.R
import dev.prinenex.tpool.ui.theme.AppTheme
import dev.prinenex.tpool.ui_module.views.chip.Chip

import java.math.BigDecimal

@Composable
fun PayoutThreshold(
    selectedPayoutThreshold: BigDecimal,
    onChangePayoutThresholdMenuVisible: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The caller's modifier applies to this column only, and the children are stacked with 8 dp
    // gaps along the start edge.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.payout_setting_payout_threshold),
            style = AppTheme.fonts.normalText.copy(
                color = AppTheme.colorScheme.onSecondaryContainer
            )
        )
        // BigDecimal.toString keeps the scale, so 0.10 displays as "0.10", not "0.1".
        // RoundedCornerShape(50) rounds each corner by 50 percent, which gives pill-shaped ends.
        Chip(
            text = selectedPayoutThreshold.toString(),
            modifier = Modifier.fillMaxWidth(),
            containerColor = AppTheme.colorScheme.selectedChip,
            shape = RoundedCornerShape(50),
            onClick = onChangePayoutThresholdMenuVisible
        )
        // This hint is drawn every time, whatever threshold is selected.
        Text(
            text = stringResource(R.string.payout_setting_select_payout_threshold_text),
            style = AppTheme.fonts.normalText.copy(
                color = AppTheme.colorScheme.error
            )
        )
    }
}
