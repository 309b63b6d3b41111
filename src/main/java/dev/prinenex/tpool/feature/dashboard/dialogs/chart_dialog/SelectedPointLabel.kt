/*
 * Renders a translucent box with two centred lines for the selected chart point: its y value in
 * decimal-prefix form, then its percent formatted through a string resource. The box has a rounded
 * 4 dp outline and 8 by 4 dp inner padding, and it fires the callback from onGloballyPositioned.
 */
package dev.prinenex.tpool.feature.dashboard.dialogs.chart_dialog

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import dev.prinenex.tpool.data_module.coins.ChartPosition
import dev.prinenex.tpool.res_module.R
import dev.prinenex.tpool.ui.common.extension.toDecimalPrefixString
import dev.prinenex.tpool.ui.theme.AppTheme
import dev.prinenex.tpool.ui_module.views.text.style.SmallTextOnBackground

/**
 * The value and reject share of the selected chart point, kept within the screen width; reports
 * onCached once it is laid out.
 */
@Composable
fun SelectedPointLabel(
    selectedChart: ChartPosition,
    screenWidthPx: Float,
    onCached: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The width arrives in pixels and is converted with the current density, so at density 2.0 a
    // 1080 px screen caps the box at 540 dp.
    val maxWidth = with(LocalDensity.current) { screenWidthPx.toDp() }
    // onGloballyPositioned fires after every layout pass that moves or resizes the box, so
    // onCached can run more than once, for example while the label follows a drag.
    Column(
        modifier = modifier
            .widthIn(max = maxWidth)
            .background(AppTheme.colorScheme.background.copy(alpha = 0.8f), RoundedCornerShape(4.dp))
            .border(BorderStroke(1.dp, AppTheme.colorScheme.onBackground.copy(alpha = 0.2f)), RoundedCornerShape(4.dp))
            .padding(horizontal = 8.dp, vertical = 4.dp)
            .onGloballyPositioned { onCached() },
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        SmallTextOnBackground(text = selectedChart.y.toDecimalPrefixString())
        // percent is the format argument of R.string.percent, so that resource decides how the
        // number appears.
        SmallTextOnBackground(text = stringResource(R.string.percent, selectedChart.percent))
    }
}
