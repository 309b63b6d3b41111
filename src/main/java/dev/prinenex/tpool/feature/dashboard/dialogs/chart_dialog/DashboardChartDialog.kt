/*
 * Shows a full-height modal bottom sheet with the hash rate and reject percent for the chosen time
 * span, a span selector and an interactive chart, all read from DashboardState. Data flows down
 * from the state, while span changes, layout positions, drag positions and point selections go
 * back up through the callbacks, so the caller must store them in the state for the sheet to
 * change. An overlay above the chart is visible while a point is selected, and it steps through a
 * local stage counter. At stage 0 it shows ChartHashRate until that reports drawing, at stage 1 it
 * shows the selected-point label for 8000 ms, and at stage 2 its content is empty.
 */
package dev.prinenex.tpool.feature.dashboard.dialogs.chart_dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import dev.prinenex.tpool.data_module.coins.ChartPosition
import dev.prinenex.tpool.data_module.coins.ChartType
import dev.prinenex.tpool.feature.dashboard.DashboardState
import dev.prinenex.tpool.ui.animation.FadeInFadeOutAnimation
import dev.prinenex.tpool.ui.theme.AppTheme
import dev.prinenex.tpool.ui_module.views.chart.DashboardChartDialogRejectRate
import dev.prinenex.tpool.ui_module.views.chart.DashboardChartHash
import dev.prinenex.tpool.ui_module.views.chart.chart_type_row.DashboardChartTypeRow
import dev.prinenex.tpool.ui_module.views.chart.views.DashboardChart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Only the animation stage is kept locally; every other value shown comes from state on each
 * recomposition.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DashboardChartDialog(
    visible: Boolean,
    onDismissRequest: () -> Unit,
    state: DashboardState,
    onChangeChart: (newValue: ChartType) -> Unit,
    setChartCardPosition: (position: Float) -> Unit,
    setChartTypeRowPosition: (position: Float) -> Unit,
    setChartDragPosition: (position: Float?, temporary: Boolean) -> Unit,
    setSelectedChart: (value: ChartPosition?) -> Unit,
) {
    // Returning early removes the sheet and its remembered stage from composition, so reopening
    // the sheet starts the overlay again at stage 0.
    if (!visible) return

    // With skipPartiallyExpanded set, the sheet has no half-height stop and opens fully expanded.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // The empty dragHandle draws no handle. Dismissal only calls onDismissRequest, so the caller
    // has to set visible to false to close the sheet.
    ModalBottomSheet(
        onDismissRequest = { onDismissRequest() },
        sheetState = sheetState,
        shape = RoundedCornerShape(topStart = 40.dp, topEnd = 40.dp),
        containerColor = AppTheme.colorScheme.surface,
        dragHandle = {}
    ) {
        // Holds 0, 1 or 2. Nothing here sets it back to 0, so once it reaches 2 it stays there
        // while the sheet is composed, even if a new point is selected.
        var fadeInFadeOutAnimationStage by remember { mutableIntStateOf(0) }
        val screenWidth = LocalConfiguration.current.screenWidthDp
        // Converts the screen width with the current density. For example, 360 dp at density 3
        // gives 1080 px.
        val screenWidthPx = with(LocalDensity.current) { screenWidth.dp.toPx() }

        // The Box lets the overlay be stacked over the column and aligned to its bottom-start
        // corner.
        Box {
            Column(
                modifier = Modifier
                    .background(
                        AppTheme.colorScheme.surface,
                        RoundedCornerShape(16.dp)
                    )
                    .padding(top = 0.dp, start = 16.dp, end = 16.dp, bottom = 32.dp)
                    .onGloballyPositioned { cords ->
                        setChartCardPosition(cords.positionInParent().y)
                    },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                DashboardChartDialogTitle()
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 8.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    // The when expression covers all three ChartType values, so each span maps to
                    // its own hash-rate field.
                    DashboardChartHash(
                        when (state.selectedChartType) {
                            ChartType.Minutes -> state.coinDetail.hashRateMinutes
                            ChartType.Hours -> state.coinDetail.hashRateHours
                            ChartType.Days -> state.coinDetail.hashRateDays
                        },
                        modifier = Modifier.weight(1f)
                    )
                    // Uses the same span choice to pick the reject percent, so both figures always
                    // refer to one span.
                    DashboardChartDialogRejectRate(
                        when (state.selectedChartType) {
                            ChartType.Minutes -> state.coinDetail.rejectPercentMinutes
                            ChartType.Hours -> state.coinDetail.rejectPercentHours
                            ChartType.Days -> state.coinDetail.rejectPercentDays
                        }
                    )
                }
                DashboardChartTypeRow(
                    selectedChart = state.selectedChartType,
                    onChangeChart = { onChangeChart(it) },
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .fillMaxWidth()
                        .then(
                            // The row position is reported only while it is still unknown
                            if (state.chartTypeRowPositionY == null) {
                                // Once the caller stores a non-null position, this modifier is
                                // dropped and the callback stops firing.
                                Modifier.onGloballyPositioned { cords ->
                                    setChartTypeRowPosition(cords.positionInParent().y)
                                }
                            } else Modifier
                        )
                )
                // The chart receives the drag x and the selected point from state. The second
                // lambda argument is passed on as the temporary flag.
                DashboardChart(
                    chart = state.chart,
                    chartPosition = state.chartDragPositionX,
                    selectedChartPosition = state.selectedChart,
                    setChartDragPosition = { position, selectedChart ->
                        setChartDragPosition(position, selectedChart)
                    },
                    setSelectedChart = {
                        setSelectedChart(it)
                    },
                    modifier = Modifier
                        .padding(top = 20.dp)
                        .clip(RoundedCornerShape(8.dp))
                )
            }
            // Sits 150 dp above the bottom-start corner and is shown only while
            // state.selectedChart is non-null.
            FadeInFadeOutAnimation(
                visible = state.selectedChart != null,
                modifier = Modifier
                    .align(Alignment.BottomStart)
                    .padding(bottom = 150.dp)
            ) {
                // Stays at stage 0 until ChartHashRate calls onDraw.
                if (fadeInFadeOutAnimationStage == 0) {
                    ChartHashRate(
                        state,
                        onDraw = { fadeInFadeOutAnimationStage = 1 }
                    )
                } else if (fadeInFadeOutAnimationStage == 1) {

                    // Runs once each time this branch enters composition. If the branch leaves
                    // composition before the 8000 ms pass, the effect is cancelled, the stage
                    // stays 1 and the wait starts again next time.
                    LaunchedEffect(Unit) {
                        withContext(Dispatchers.IO) {
                            delay(8000)
                        }
                        fadeInFadeOutAnimationStage = 2
                    }

                    // This is checked again because the selection can become null while the
                    // content is still composed, and the !! below depends on this check.
                    if (state.selectedChart != null) {
                        // The label gets the pixel screen width computed above. Its onCached
                        // callback does nothing here.
                        SelectedPointLabel(
                            state.selectedChart!!,
                            screenWidthPx = screenWidthPx,
                            onCached = {

                            },
                            modifier = Modifier
                                .padding(start = 16.dp)
                        )
                    }
                }
            }
        }
    }
}
