/*
 * Draws a 140 by 36 dp sparkline on a Canvas from the accepted and rejected point series of a
 * Chart. Accepted sets the shared scale: its largest y maps to the top edge, and its point count
 * sets the horizontal spacing that both series use. Each series becomes a chain of cubic curves
 * through its points. When that maximum is above zero, accepted is filled with a vertical gradient
 * down to the bottom edge; otherwise it is stroked as a line, and rejected is always stroked in
 * the error color.
 */
package dev.prinenex.tpool.feature.dashboard.views.chart_card

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.asAndroidPath
import androidx.compose.ui.graphics.asComposePath
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp
import dev.prinenex.tpool.data_module.coins.Chart
import dev.prinenex.tpool.ui.theme.AppTheme
import dev.prinenex.tpool.ui.theme.error

/**
 * This one value sets both the canvas height and the vertical scale, so a point with y equal to
 * the maximum lands exactly on the top edge.
 */
private val smallChartHeight = 36.dp

@Composable
fun DashBoardChartSmall(
    chart: Chart,
    startColor: Color = AppTheme.colorScheme.startGradient,
    endColor: Color = AppTheme.colorScheme.endGradient
) {
    val canvasModifier = Modifier
        .width(140.dp)
        .height(smallChartHeight)
        .background(AppTheme.colorScheme.surface)

    Canvas(modifier = canvasModifier) {
        // The accepted fallback line sits 1 dp above the bottom edge, while rejected falls back to
        // the full height mh, the bottom edge itself.
        val tempHeight = (smallChartHeight - 1.dp).toPx()
        val mh = smallChartHeight.toPx()

        // With no accepted points nothing is drawn at all, not even rejected, because both series
        // take their scale from accepted.
        if (chart.accepted.isNotEmpty()) {
            val maxY = chart.accepted.maxBy { it.y }.y.toFloat()
            // Points spread across the full width, so 5 points on 140 dp give a step of 35 dp. A
            // single point would divide by zero, so the divisor is clamped to 1.
            val xStep = size.width / (chart.accepted.size - 1).coerceAtLeast(1)

            val acceptedPath = Path()
            for (i in chart.accepted.indices) {
                val x = i * xStep
                if (i == 0) {
                    // The y axis points down, so values are flipped: with maxY 10, a value of 5
                    // maps to 18 dp, halfway, and 10 maps to 0, the top.
                    val y = smallChartHeight.toPx() - (chart.accepted[i].y.toFloat() / maxY) * smallChartHeight.toPx()
                    acceptedPath.moveTo(x, ensureY(y, maxY,tempHeight))
                } else {
                    val previousX = (i - 1) * xStep
                    val controlX1 = (previousX + x) / 2f
                    val y1 = smallChartHeight.toPx() - (chart.accepted[i - 1].y.toFloat() / maxY) * smallChartHeight.toPx()
                    val y2 = smallChartHeight.toPx() - (chart.accepted[i].y.toFloat() / maxY) * smallChartHeight.toPx()
                    // Both control points share the midpoint x, with the first at the previous y
                    // and the second at the new y. This makes a smooth S-shaped step that stays
                    // flat at each data point.
                    acceptedPath.cubicTo(
                        controlX1,
                        ensureY(y1, maxY,tempHeight),
                        controlX1,
                        ensureY(y2, maxY, tempHeight),
                        x,
                        ensureY(y2, maxY, tempHeight)
                    )
                }
            }

            val rejectedPath = Path()
            // Rejected reuses accepted's xStep and maxY, so index i of each series shares one x
            // position and one vertical scale.
            for (i in chart.rejected.indices) {
                val x = i * xStep
                if (i == 0) {
                    val y = smallChartHeight.toPx() - (chart.rejected[i].y.toFloat() / maxY) * smallChartHeight.toPx()
                    rejectedPath.moveTo(x, ensureY(y, maxY,mh))
                } else {
                    val previousX = (i - 1) * xStep
                    val controlX1 = (previousX + x) / 2f
                    val y1 = smallChartHeight.toPx() - (chart.rejected[i - 1].y.toFloat() / maxY) * smallChartHeight.toPx()
                    val y2 = smallChartHeight.toPx() - (chart.rejected[i].y.toFloat() / maxY) * smallChartHeight.toPx()
                    rejectedPath.cubicTo(
                        controlX1,
                        ensureY(y1, maxY, mh),
                        controlX1,
                        ensureY(y2, maxY, mh),
                        x,
                        ensureY(y2, maxY, mh)
                    )
                }
            }

            if (maxY > 0) {
                // The closed fill shape is built on a copy, so acceptedPath itself holds only the
                // open curve.
                val acceptedPathGradient = android.graphics.Path(acceptedPath.asAndroidPath()).asComposePath().apply {
                    // These lines close the shape along the bottom edge, so the gradient fills
                    // only the area under the curve.
                    lineTo(size.width, size.height)
                    lineTo(0f, size.height)
                    close()
                }
                drawPath(
                    path = acceptedPathGradient,
                    brush = Brush.verticalGradient(
                        colors = listOf(endColor.copy(0.9f), startColor.copy(0.3f)),
                        startY = 0f,
                        endY = size.height,
                    ),
                )
            } else {
                drawPath(
                    path = acceptedPath,
                    color = endColor,
                    style = Stroke(width = 1.dp.toPx(), cap = StrokeCap.Round)
                )
            }

            drawPath(
                path = rejectedPath,
                color = error,
                style = Stroke(width = 1.dp.toPx(), cap = StrokeCap.Round)
            )

        }
    }
}

// With a zero maximum every point would be NaN, so the line is drawn at the fallback height.
private fun ensureY(y: Float, maxY: Float, fallback: Float): Float =
    if (maxY == 0f) fallback else y
