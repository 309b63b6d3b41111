/*
 * Places SelectedChart for the dashboard state, inset 16 dp from the start and shifted along x to
 * follow the drag.
 */
package dev.prinenex.tpool.feature.dashboard.dialogs.chart_dialog

import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import dev.prinenex.tpool.feature.dashboard.DashboardState
import dev.prinenex.tpool.ui_module.views.chart.SelectedChart

/**
 * The selected point of the chart at the drag position; reports onDraw once it has been drawn.
 */
@Composable
fun ChartHashRate(state: DashboardState, onDraw: () -> Unit) {
    // With no selected point nothing is composed, so onDraw is never called.
    val selectedChart = state.selectedChart ?: return
    // A null drag position means no shift; the float is truncated to whole pixels, so 12.7f moves
    // the view 12 px.
    SelectedChart(
        selectedChartType = state.selectedChartType,
        selectedChart = selectedChart,
        modifier = Modifier
            .padding(start = 16.dp)
            .offset { IntOffset((state.chartDragPositionX ?: 0f).toInt(), 0) }
            .drawWithContent {
                // The content is drawn first, so the callback runs after the point is on screen.
                drawContent()
                onDraw()
            }
    )
}
