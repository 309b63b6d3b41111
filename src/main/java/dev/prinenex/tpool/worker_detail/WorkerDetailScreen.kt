/*
 * Renders the detail screen for a single worker: a toolbar with the worker's name and a back
 * action sits above a scrolling list of a chart and four labelled rows. All data comes from
 * WorkerDetailState. The screen keeps no state of its own. Chart interactions leave only through
 * the callbacks, so the caller decides how state changes.
 */
package dev.prinenex.tpool.worker_detail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import dev.prinenex.tpool.data_module.coins.ChartPosition
import dev.prinenex.tpool.data_module.coins.ChartType
import dev.prinenex.tpool.res_module.R
import dev.prinenex.tpool.ui.common.extension.DateFormat
import dev.prinenex.tpool.ui.common.extension.dateToString
import dev.prinenex.tpool.ui.common.extension.toDecimalPrefixString
import dev.prinenex.tpool.ui.theme.AppTheme
import dev.prinenex.tpool.ui_module.views.toolbar.NavigationToolbar
import dev.prinenex.tpool.worker_detail.view.WorkerDetailChart
import dev.prinenex.tpool.worker_detail.view.WorkerDetailItem

import java.util.Date

/**
 * The five chart callbacks go to WorkerDetailChart unchanged, so chart type, card and row
 * positions, drag position and selection are all owned and updated by the caller, not here.
 */
@Composable
fun WorkerDetailScreen(
    onClickBack: () -> Unit,
    state: WorkerDetailState,
    onChangeChart: (ChartType) -> Unit,
    setChartCardPosition: (Float) -> Unit,
    setChartTypeRowPosition: (Float) -> Unit,
    setChartDragPosition: (Float?, Boolean) -> Unit,
    setSelectedChart: (ChartPosition) -> Unit
) {
    // The 16dp horizontal padding on this Column applies to both the toolbar and the list below
    // it.
    Column(
        modifier = Modifier
            .background(AppTheme.colorScheme.background)
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        NavigationToolbar(
            onClickBack = onClickBack,
            text = state.workerItem.name
        )

        // Only this list scrolls; the toolbar stays fixed above it because it is a sibling in the
        // Column.
        LazyColumn {
            item {
                WorkerDetailChart(
                    state = state,
                    onChangeChart = onChangeChart,
                    setChartCardPosition = setChartCardPosition,
                    setChartTypeRowPosition = setChartTypeRowPosition,
                    setChartDragPosition = setChartDragPosition,
                    setSelectedChart = setSelectedChart
                )
            }

            item {
                // Date(Long) reads lastBeat as milliseconds since the epoch, so a seconds value
                // would show a date near 1970. The 32dp top padding separates the first row from
                // the chart.
                WorkerDetailItem(
                    title = stringResource(R.string.worker_detail_last_activity),
                    text = Date(state.workerItem.lastBeat).dateToString(
                        DateFormat.DD_MM_YYYY_HH_MM
                    ),
                    modifier = Modifier.padding(top = 32.dp)
                )
            }

            item {
                // The three hash-rate rows differ only in their label and field, each using 16dp
                // spacing and toDecimalPrefixString.
                WorkerDetailItem(
                    title = stringResource(R.string.worker_detail_average_10_min),
                    text = state.workerItem.hashRateMinutes.toDecimalPrefixString(),
                    modifier = Modifier.padding(top = 16.dp)
                )
            }

            item {
                WorkerDetailItem(
                    title = stringResource(R.string.worker_detail_average_hour),
                    text = state.workerItem.hashRateHours.toDecimalPrefixString(),
                    modifier = Modifier.padding(top = 16.dp)
                )
            }

            item {
                WorkerDetailItem(
                    title = stringResource(R.string.worker_detail_average_day),
                    text = state.workerItem.hashRateDays.toDecimalPrefixString(),
                    modifier = Modifier.padding(top = 16.dp)
                )
            }
        }
    }
}
