/*
 * Draws a worker's chart card: a header with hash rate and reject rate for the selected time span,
 * a row for switching the span, and the chart itself, with a floating detail box over the card for
 * the selected point. All data comes from WorkerDetailState, and layout positions measured here go
 * back to the caller through the setter callbacks. The floating box appears only once the card
 * position, drag position and selected point are all non-null. It follows the drag horizontally
 * but is clamped so it fits within the screen width minus 32 dp.
 */
package dev.prinenex.tpool.worker_detail.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import dev.prinenex.tpool.data_module.coins.ChartPosition
import dev.prinenex.tpool.data_module.coins.ChartType
import dev.prinenex.tpool.ui.animation.FadeInFadeOutAnimation
import dev.prinenex.tpool.ui.theme.AppTheme
import dev.prinenex.tpool.ui_module.views.chart.DashboardChartDialogRejectRate
import dev.prinenex.tpool.ui_module.views.chart.DashboardChartHash
import dev.prinenex.tpool.ui_module.views.chart.SelectedChart
import dev.prinenex.tpool.ui_module.views.chart.chart_type_row.DashboardChartTypeRow
import dev.prinenex.tpool.ui_module.views.chart.views.DashboardChart
import dev.prinenex.tpool.worker_detail.WorkerDetailState

/**
 * Besides the floating box's measured width, nothing is held here; every change leaves through the
 * callbacks, so the caller's state drives recomposition.
 */
@Composable
fun WorkerDetailChart(
  state: WorkerDetailState,
  onChangeChart: (ChartType) -> Unit,
  setChartCardPosition: (Float) -> Unit,
  setChartTypeRowPosition: (Float) -> Unit,
  setChartDragPosition: (Float?, Boolean) -> Unit,
  setSelectedChart: (ChartPosition) -> Unit
) {
  // SELECTED CHART ITEM WIDTH
  val itemWidth = remember { mutableIntStateOf(0) }

  // SCREEN SIZE
  val configuration = LocalConfiguration.current
  // This is in pixels so it can be compared with the pixel width and drag offset below; for
  // example, 360 dp at density 2 gives (360 - 32) × 2 = 656 px.
  val screenWidth = with(LocalDensity.current) {
    (configuration.screenWidthDp - 32).dp.toPx()
  }

  // With TopStart alignment the floating box is laid over the card's top-left corner, then pushed
  // 40 dp down by its padding.
  Box(
    modifier = Modifier,
    contentAlignment = Alignment.TopStart
  ) {
    // CHART CORE
    Column(
      modifier = Modifier
        .background(color = AppTheme.colorScheme.surface, shape = RoundedCornerShape(16.dp))
        .padding(start = 16.dp, end = 16.dp, top = 0.dp, bottom = 32.dp)
        .onGloballyPositioned {
          // This reports the card's y within the Box on every layout pass.
          setChartCardPosition(it.positionInParent().y)
        },
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start
    ) {
      Row(
        modifier = Modifier
          .fillMaxWidth()
          .padding(top = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
      ) {
        // The span picks the matching worker series, and the reject rate below is chosen the same
        // way.
        val hashRate = when (state.selectedChartType) {
          ChartType.Minutes -> state.workerItem.hashRateMinutes
          ChartType.Hours -> state.workerItem.hashRateHours
          ChartType.Days -> state.workerItem.hashRateDays
        }
        // A weight of 1f takes all remaining width, which pushes the reject rate to the row's end.
        DashboardChartHash(hashRate, Modifier.weight(1f))

        val rejectRate = when (state.selectedChartType) {
          ChartType.Minutes -> state.workerItem.rejectPercentMinutes
          ChartType.Hours -> state.workerItem.rejectPercentHours
          ChartType.Days -> state.workerItem.rejectPercentDays
        }
        DashboardChartDialogRejectRate(rejectRate)
      }

      // CHART TYPE ROW
      DashboardChartTypeRow(
        selectedChart = state.selectedChartType,
        onChangeChart = onChangeChart,
        modifier = Modifier
          .padding(top = 8.dp)
          .fillMaxWidth().let {
            // The modifier is attached only while no position is stored, so after the first report
            // later layouts do not call the setter again.
            if (state.chartTypeRowPositionY == null) it.onGloballyPositioned {
              setChartTypeRowPosition(it.positionInParent().y)
            } else it
          }
      )

      // MAIN CHART
      DashboardChart(
        chart = state.chart,
        chartPosition = state.chartDragPositionX,
        selectedChartPosition = state.selectedChart,
        setChartDragPosition = setChartDragPosition,
        setSelectedChart = setSelectedChart,
        modifier = Modifier
          .padding(top = 20.dp)
          .clip(RoundedCornerShape(8.dp))
      )
    }

    // SELECTED CHART
    FadeInFadeOutAnimation(
      visible = state.selectedChart != null,
      modifier = Modifier.padding(top = 40.dp)
    ) {
      // This check also lets the nullable fields be used directly below; while the box fades out
      // after the selection clears, nothing is drawn inside it.
      if (
        state.chartCardPositionY != null &&
        state.chartDragPositionX != null &&
        state.selectedChart != null
      ) {
        SelectedChart(
          selectedChartType = state.selectedChartType,
          selectedChart = state.selectedChart,
          modifier = Modifier
            .onGloballyPositioned { itemWidth.intValue = it.size.width }
            .offset {
              // On the first frame the width is still 0 until measured. With a screen width of 656
              // px and a box width of 200 px, a drag of 500 gives 700 > 656, so x = 456; a drag of
              // 300 gives 500, so x = 300.
              IntOffset(
                x = if (screenWidth < itemWidth.intValue + state.chartDragPositionX.toInt()) {
                  (screenWidth - itemWidth.intValue).toInt()
                } else {
                  state.chartDragPositionX.toInt()
                },
                y = 0
              )
            }
        )
      }
    }
  }
}
