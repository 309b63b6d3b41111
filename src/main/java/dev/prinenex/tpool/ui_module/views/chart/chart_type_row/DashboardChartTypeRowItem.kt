/*
 * Draws one selectable chip for the chart type row: a 28dp-high rounded box with centered text
 * that calls onClick when tapped. The selected flag switches both the background, a gradient
 * versus a flat onPrimary fill, and the text colour, onBackground versus onSecondaryContainer.
 */
package dev.prinenex.tpool.ui_module.views.chart.chart_type_row

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import dev.prinenex.tpool.ui.common.extension.backgroundGradient
import dev.prinenex.tpool.ui.theme.AppTheme

@Composable
fun DashboardChartTypeRowItem(
    text: String,
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    val backgroundModifier = modifier.height(28.dp).let {
        if (selected) {
            it.backgroundGradient(RoundedCornerShape(4.dp))
        } else {
            it.background(
                color = AppTheme.colorScheme.onPrimary,
                shape = RoundedCornerShape(4.dp)
            )
        }
    }
    // Clipping to the same 4dp shape before clickable keeps the touch ripple inside the rounded
    // corners. The caller's modifier is already folded into backgroundModifier, so any size or
    // placement it sets comes first.
    Box(
        modifier = backgroundModifier
            .clip(RoundedCornerShape(4.dp))
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = text,
            style = AppTheme.fonts.smallSemiboldText.copy(
                color =
                if (selected) AppTheme.colorScheme.onBackground else
                    AppTheme.colorScheme.onSecondaryContainer
            )
        )
    }
}
