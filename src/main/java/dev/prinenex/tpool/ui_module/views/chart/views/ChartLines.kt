/*
 * Draws prepared chart paths on a Canvas; while paths is null it shows a surface-colored
 * placeholder of the same height instead. When paths arrive, the Canvas is composed and the
 * placeholder animates away. The accepted line, the rejected line and the gradient fill are drawn
 * in that order, and any one of them that is null is skipped. Both the Canvas and the placeholder
 * are chartHeight + chartTopPadding tall.
 */
package dev.prinenex.tpool.ui_module.views.chart.views

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp
import dev.prinenex.tpool.data_module.common.ChartPaths
import dev.prinenex.tpool.ui.theme.AppTheme
import dev.prinenex.tpool.ui.theme.error

/**
 * The only color for rejected data comes from the theme error color. lineColor and fillColor apply
 * only to the accepted line and the fill.
 */
@Composable
fun ChartLines(
    paths: ChartPaths?,
    fillColor: Color,
    lineColor: Color
) {
    // With null paths nothing is drawn here, and only the placeholder below is shown.
    if (paths != null) {
        Canvas(
            modifier = Modifier
                .fillMaxWidth()
                .height(height = chartHeight + chartTopPadding)
        ) {

            // Stroke width is 1dp converted to pixels at draw time, so it follows screen density.
            paths.strokePathAccepted?.let {
                drawPath(
                    path = it,
                    color = lineColor,
                    style = Stroke(width = 1.dp.toPx(), cap = StrokeCap.Round)
                )
            }
            paths.strokePathRejected?.let {
                drawPath(
                    path = it,
                    color = error,
                    style = Stroke(width = 1.dp.toPx(), cap = StrokeCap.Round)
                )
            }
            // The fill is drawn last, so it covers both lines where they overlap. Its gradient
            // runs from lineColor at 0.9 alpha at y = 0 to fillColor at 0.3 alpha at size.height.
            // On a canvas 200px tall, y = 100 is halfway between the two.
            paths.fillPath?.let {
                drawPath(
                    path = it,
                    brush = Brush.verticalGradient(
                        colors = listOf(
                            lineColor.copy(alpha = 0.9f),
                            fillColor.copy(alpha = 0.3f)
                        ),
                        startY = 0f,
                        endY = size.height
                    )
                )
            }
        }
    }

    // Visible only while paths is null. It fades in from alpha 0 over 10 ms. Once paths is set, it
    // slides right over 1000 ms, since the lambda returns its full width as the target offset. The
    // empty clickable with null indication takes taps on the placeholder and shows no ripple.
    AnimatedVisibility(
        visible = paths == null,
        enter = fadeIn(animationSpec = tween(10, 0), initialAlpha = 0f),
        exit = slideOutHorizontally(animationSpec = tween(1000)) { it },
        content = {
            val interactionSource = remember { MutableInteractionSource() }
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(height = chartHeight + chartTopPadding)
                    .background(AppTheme.colorScheme.surface)
                    .clickable(
                        interactionSource = interactionSource,
                        indication = null,
                        onClick = {}
                    )
            )
        }
    )

}
