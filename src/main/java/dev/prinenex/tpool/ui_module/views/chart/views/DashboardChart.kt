/*
 * Draws a line chart of a chart's accepted and rejected series and turns horizontal touch drags
 * into a selected data point. The pointer handler reports the finger's x through
 * setChartDragPosition. The caller passes that value back as chartPosition. The Canvas maps it to
 * an accepted point for setSelectedChart and, when both positions are non-null, draws a dashed
 * marker line with dots. The curve paths are built during drawing, stored in chartPaths after a
 * short delay and rendered by ChartLines; the stored paths are cleared whenever chart changes.
 */
package dev.prinenex.tpool.ui_module.views.chart.views

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.awaitDragOrCancellation
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.awaitTouchSlopOrCancellation
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathOperation
import androidx.compose.ui.graphics.asAndroidPath
import androidx.compose.ui.graphics.asComposePath
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.dp
import dev.prinenex.tpool.data_module.coins.Chart
import dev.prinenex.tpool.data_module.coins.ChartPosition
import dev.prinenex.tpool.data_module.common.ChartPaths
import dev.prinenex.tpool.ui.theme.AppTheme
import dev.prinenex.tpool.ui.theme.error
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

/**
 * Height of the plotting band; the Canvas is this plus chartTopPadding tall, and every y
 * coordinate is scaled against it.
 */
val chartHeight = 120.dp
val chartTopPadding = 4.dp

@Composable
fun DashboardChart(
    chart: Chart,
    chartPosition: Float?,
    selectedChartPosition: ChartPosition?,
    setChartDragPosition: (position: Float?, push: Boolean) -> Unit,
    setSelectedChart: (chartPosition: ChartPosition) -> Unit,
    modifier: Modifier = Modifier,
    startGradient: Color = AppTheme.colorScheme.startGradient,
    endGradient: Color = AppTheme.colorScheme.endGradient,
) {

    val coroutineScope = rememberCoroutineScope()
    // Paths handed to ChartLines; null means they have not yet been built for the current chart.
    val chartPaths = remember { mutableStateOf<ChartPaths?>(null) }

    // Clearing on a new chart lets the next draw pass publish fresh paths, because publishing
    // happens only while this is null.
    LaunchedEffect(chart) {
        chartPaths.value = null
    }

    Box(
        modifier = modifier.pointerInput(Unit) {
            awaitPointerEventScope {
                while (true) {
                    val down = awaitFirstDown()
                    // The press position is reported at once with push set to true; positions from
                    // the moves that follow use false.
                    setChartDragPosition(down.position.x, true)
                    // Returns null if the pointer lifts or is cancelled before passing touch slop;
                    // the inner loop is then skipped and the position is cleared below.
                    var drag: PointerInputChange? = awaitTouchSlopOrCancellation(down.id) { change, _ -> change.consume() }
                    while (drag != null && drag.pressed) {
                        // Each move launches its own update, and x is clamped to 0 when the finger
                        // is left of the box; there is no clamp on the right.
                        coroutineScope.launch {
                            drag?.let {
                                val positionX = it.position.x
                                setChartDragPosition(if (positionX >= 0f) positionX else 0f, false)
                            }
                        }
                        drag.consume()
                        // Returns null once the pointer lifts or is cancelled, which ends the drag
                        // loop.
                        drag = awaitDragOrCancellation(drag.id)
                    }
                    // Clearing on release makes chartPosition null for the caller, which hides the
                    // selection marker.
                    setChartDragPosition(null, false)
                }
            }
        }
        ) {
        // The cached paths are drawn beneath the Canvas overlay; while they are null nothing is
        // drawn here.
        ChartLines(paths = chartPaths.value, startGradient, endGradient)
        Canvas(
            modifier = Modifier
                .fillMaxWidth()
                .height(chartHeight + chartTopPadding)
        ) {
            val topPadding = chartTopPadding.toPx()
            // Y used for every accepted point when the maximum is 0; with chartHeight 120 px and
            // padding 4 px this is 122, while rejected points sit at 124, the Canvas bottom.
            val bottomPadding = topPadding / 2 + chartHeight.toPx()
            val rejectedBottomPadding = topPadding + chartHeight.toPx()

            if (chart.accepted.isNotEmpty()) {
                // The maximum comes from accepted values only, and rejected values are scaled by
                // it too, so a rejected value above it plots higher than the top padding.
                val maxValue = chart.accepted.maxBy { it.y }.y.toFloat()
                // Width is split into n-1 gaps, with at least 1 so a single point does not divide
                // by zero; width 300 with 4 points gives stepX 100 and x values 0, 100, 200, 300.
                val stepX = size.width / (chart.accepted.size - 1).coerceAtLeast(1)
                val strokePathAccepted = Path()
                val chartValues = chart.accepted
                for (i in chart.accepted.indices) {
                    val x = stepX * i
                    if (i == 0) {
                        // y = chartHeight - v/max*chartHeight + topPadding, so v = max lands at
                        // topPadding (4) and v = 0 at 124.
                        strokePathAccepted.moveTo(
                            x,
                            if (maxValue == 0f) bottomPadding else chartHeight.toPx() - chartValues[i].y.toFloat() / maxValue * chartHeight.toPx() + topPadding
                        )
                    } else {
                        // Both control points sit at the midpoint x, one at the previous y and one
                        // at the current y, so each segment leaves and reaches its points
                        // horizontally.
                        strokePathAccepted.cubicTo(
                            (stepX * (i - 1) + x) / 2,
                            if (maxValue == 0f) bottomPadding else chartHeight.toPx() - chartValues[i - 1].y.toFloat() / maxValue * chartHeight.toPx() + topPadding,
                            (stepX * (i - 1) + x) / 2,
                            if (maxValue == 0f) bottomPadding else chartHeight.toPx() - chartValues[i].y.toFloat() / maxValue * chartHeight.toPx() + topPadding,
                            x,
                            if (maxValue == 0f) bottomPadding else chartHeight.toPx() - chartValues[i].y.toFloat() / maxValue * chartHeight.toPx() + topPadding
                        )
                    }
                }
                val strokePathRejected = Path()
                val rejectedChartValues = chart.rejected
                // Rejected points use the accepted series' stepX, so they line up by index; extra
                // rejected points extend past the width.
                for (i in chart.rejected.indices) {
                    val x = stepX * i
                    if (i == 0) {
                        strokePathRejected.moveTo(
                            x,
                            if (maxValue == 0f) rejectedBottomPadding else chartHeight.toPx() - rejectedChartValues[i].y.toFloat() / maxValue * chartHeight.toPx() + topPadding
                        )
                    } else {
                        strokePathRejected.cubicTo(
                            (stepX * (i - 1) + x) / 2,
                            if (maxValue == 0f) rejectedBottomPadding else chartHeight.toPx() - rejectedChartValues[i - 1].y.toFloat() / maxValue * chartHeight.toPx() + topPadding,
                            (stepX * (i - 1) + x) / 2,
                            if (maxValue == 0f) rejectedBottomPadding else chartHeight.toPx() - rejectedChartValues[i].y.toFloat() / maxValue * chartHeight.toPx() + topPadding,
                            x,
                            if (maxValue == 0f) rejectedBottomPadding else chartHeight.toPx() - rejectedChartValues[i].y.toFloat() / maxValue * chartHeight.toPx() + topPadding
                        )
                    }
                }
                chartPosition?.let {
                    try {
                        // x is rounded to the nearest index, so 149 with stepX 100 selects index
                        // 1; an index past the end throws and is ignored, leaving the previous
                        // selection.
                        setSelectedChart(chart.accepted[(it / stepX).roundToInt()])
                    } catch (e: Exception) {}
                }
                // The Android path copy keeps the stroke path unchanged while this copy is closed
                // down to the bottom corners to form the area under the curve.
                val fillPath = android.graphics.Path(strokePathAccepted.asAndroidPath()).asComposePath()
                    .apply {
                        lineTo(size.width, size.height)
                        lineTo(0f, size.height)
                        close()
                    }
                // Paths are published only while the cache is empty, 100 ms later, so later draw
                // passes do not replace them; a zero maximum publishes no fill.
                if (chartPaths.value == null) {
                    coroutineScope.launch {
                        delay(100)
                        chartPaths.value = ChartPaths(
                            strokePathAccepted = strokePathAccepted,
                            strokePathRejected = strokePathRejected,
                            fillPath = if (maxValue == 0f) null else fillPath
                        )
                    }
                }
                if (selectedChartPosition != null && chartPosition != null) {
                    try {
                        // A 0.5 dp wide strip at the touch x spanning the plotting band;
                        // intersecting it with the fill keeps only the part under the curve, whose
                        // top is the curve's y there.
                        val selectionLinePath = Path().apply {
                            addRect(Rect(Offset(chartPosition, topPadding), Size(0.5.dp.toPx(), chartHeight.toPx())))
                            close()
                        }
                        val selectionLinePathFilled = Path.combine(PathOperation.Intersect, selectionLinePath, fillPath)
                        // Dashed vertical line limited to the filled area under the curve
                        val lineLength = 6.dp.toPx()
                        val spaceLength = 4.dp.toPx()
                        val bounds = selectionLinePathFilled.getBounds()
                        var currentY = bounds.top
                        val endY = bounds.bottom
                        // Draws 6 dp dashes with 4 dp gaps and cuts the last dash at the bottom;
                        // at density 1, a 20 px span gives dashes 0–6 and 10–16.
                        while (currentY < endY) {
                            val lineEndY = (currentY + lineLength).coerceAtMost(endY)
                            drawLine(
                                color = Color.White,
                                start = Offset(chartPosition, currentY),
                                end = Offset(chartPosition, lineEndY),
                                strokeWidth = 0.5.dp.toPx()
                            )
                            currentY += (lineLength + spaceLength)
                        }
                        // A top of 0 is treated as no intersection, and the dot then falls back to
                        // the Canvas bottom.
                        val minValueY = selectionLinePathFilled.getBounds().top.let { if (it == 0f) size.height else it }
                        // Each dot is a 4 dp coloured circle with a 3 dp white circle drawn over
                        // it, giving a ring; one sits on the bottom edge and one on the curve.
                        drawCircle(
                            color = error,
                            radius = 4.dp.toPx(),
                            center = Offset(chartPosition, size.height),
                        )
                        drawCircle(
                            color = Color.White,
                            radius = 3.dp.toPx(),
                            center = Offset(chartPosition, size.height),
                        )
                        drawCircle(
                            color = startGradient,
                            radius = 4.dp.toPx(),
                            center = Offset(chartPosition, minValueY),
                        )
                        drawCircle(
                            color = Color.White,
                            radius = 3.dp.toPx(),
                            center = Offset(chartPosition, minValueY),
                        )
                    } catch (e: Exception) {}
                }
            }
        }
    }
}
