/*
 * Shows a right-aligned, two-line reject-rate readout for a chart dialog: a caption above the
 * formatted percentage. The value's text color changes at fixed cut-offs, so a higher rate shifts
 * it from the online color through tertiary to error.
 */
package dev.prinenex.tpool.ui_module.views.chart

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import dev.prinenex.tpool.res_module.R
import dev.prinenex.tpool.ui.theme.AppTheme
import dev.prinenex.tpool.ui.theme.online

@Composable
fun DashboardChartDialogRejectRate(percent: Float) {
    Column(
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.End,
    ) {
        Text(
            text = stringResource(R.string.dashboard_reject_rate),
            style = AppTheme.fonts.smallText.copy(
                color = AppTheme.colorScheme.onSecondaryContainer,
            ),
        )
        // The raw Float is passed as the format argument of the percent string resource; rounding
        // and the percent sign come from that resource.
        Text(
            text = stringResource(R.string.percent, percent),
            style = AppTheme.fonts.smallText.copy(
                color =
                    when {
                        // Both cut-offs are inclusive: 1.0 shows online, 1.5 or 2.0 shows
                        // tertiary, and 2.1 shows error. NaN fails both comparisons and also lands
                        // on error.
                        percent <= 1f -> online
                        percent <= 2f -> AppTheme.colorScheme.tertiary
                        else -> AppTheme.colorScheme.error
                    },
            ),
        )
    }
}
