/*
 * Shows the chart dialog heading, the dashboard_chart_title string, in medium bold text with 24 dp
 * above it.
 */
package dev.prinenex.tpool.feature.dashboard.dialogs.chart_dialog

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import dev.prinenex.tpool.res_module.R
import dev.prinenex.tpool.ui_module.views.text.style.MediumBoldTextOnBackground

@Composable
fun DashboardChartDialogTitle() {
    MediumBoldTextOnBackground(
        text = stringResource(R.string.dashboard_chart_title),
        modifier = Modifier.padding(top = 24.dp)
    )
}
