/*
 * Draws a clickable, clipped box whose background switches between a gradient and the plain
 * surface container color based on the selected flag, centering caller-supplied content inside.
 * One shape drives the clip and both background branches, so they all share the same outline.
 */
package dev.prinenex.tpool.ui_module.views.chip

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

import dev.prinenex.tpool.ui.common.extension.backgroundGradient
import dev.prinenex.tpool.ui.theme.AppTheme

@Composable
fun GradientChip(
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    shape: Shape = RoundedCornerShape(8.dp),
    content: @Composable () -> Unit,
) {
    // Clip is applied before clickable, so the click ripple is drawn inside the shape's outline.
    Box(
        modifier = modifier
            .clip(shape)
            // Gradient background when selected, plain surface container otherwise
            .let {
                if (selected) it.backgroundGradient(shape)
                else it.background(
                    color = AppTheme.colorScheme.surfaceContainer, shape = shape
                )
            }
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        content()
    }
}
