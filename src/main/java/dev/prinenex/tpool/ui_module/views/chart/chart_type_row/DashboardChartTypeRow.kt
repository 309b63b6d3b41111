/*
 * Shows three equal-width items that choose a ChartType: Minutes, Hours or Days. The selection is
 * held by the caller and passed in as selectedChart. Each item marks itself selected when its type
 * matches, and reports a tap through onChangeChart.
 */
package dev.prinenex.tpool.ui_module.views.chart.chart_type_row

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import dev.prinenex.tpool.data_module.coins.ChartType
import dev.prinenex.tpool.res_module.R

/**
 * Holds no selection of its own, so the highlighted item changes only after the caller updates
 * selectedChart and recomposes.
 */
@Composable
fun DashboardChartTypeRow(
    selectedChart: ChartType,
    onChangeChart: (ChartType) -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top,
        modifier = modifier
    ) {
        // Each item has weight(1f), so the three split the row width evenly. The onClick guard
        // means a tap on the selected item, such as Minutes while Minutes is selected, does not
        // call onChangeChart.
        DashboardChartTypeRowItem(
            text = stringResource(R.string.dashboard_chart_small),
            selected = selectedChart == ChartType.Minutes,
            onClick = {
                if (selectedChart != ChartType.Minutes) onChangeChart(ChartType.Minutes)
            },
            modifier = Modifier.weight(1f)
        )
        DashboardChartTypeRowItem(
            text = stringResource(R.string.dashboard_chart_large),
            selected = selectedChart == ChartType.Hours,
            onClick = {
                if (selectedChart != ChartType.Hours) onChangeChart(ChartType.Hours)
            },
            modifier = Modifier.weight(1f)
        )
        DashboardChartTypeRowItem(
            text = stringResource(R.string.dashboard_chart_day),
            selected = selectedChart == ChartType.Days,
            onClick = {
                if (selectedChart != ChartType.Days) onChangeChart(ChartType.Days)
            },
            modifier = Modifier.weight(1f)
        )
    }
}
