/*
 * Shows an average hash-rate block as a dimmed caption over the rate in large bold type,
 * left-aligned. The caller passes the modifier, so the enclosing chart layout decides placement
 * and size.
 */
package dev.prinenex.tpool.ui_module.views.chart

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import dev.prinenex.tpool.res_module.R
import dev.prinenex.tpool.ui.common.extension.toDecimalPrefixString
import dev.prinenex.tpool.ui.theme.AppTheme
import java.math.BigDecimal

@Composable
fun DashboardChartHash(hashRate: BigDecimal, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(R.string.dashboard_average_hashrate),
            style = AppTheme.fonts.smallText.copy(
                color = AppTheme.colorScheme.onBackground.copy(.5f),
            ),
        )
        Text(
            text = hashRate.toDecimalPrefixString(),
            style = AppTheme.fonts.hugeBoldText.copy(
                color = AppTheme.colorScheme.onBackground,
            ),
        )
    }
}
