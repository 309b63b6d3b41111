/*
 * Builds the hashrate card: a rounded surface column with an icon-and-title header row, then a row
 * with the hash rate for the chosen time span beside a small chart. The whole card is a single
 * click target that calls onClickChartSetting. The value is picked from CoinDetail by ChartType.
 */
package dev.prinenex.tpool.feature.dashboard.views.chart_card

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import dev.prinenex.tpool.data_module.coins.Chart
import dev.prinenex.tpool.data_module.coins.ChartType
import dev.prinenex.tpool.data_module.coins.CoinDetail
import dev.prinenex.tpool.res_module.R
import dev.prinenex.tpool.ui.theme.AppTheme
import dev.prinenex.tpool.ui_module.views.chart.DashboardChartHash
import dev.prinenex.tpool.ui_module.views.text.style.MediumBoldTextOnBackground

/**
 * Hashrate card on the dashboard: the average for the selected chart type beside a small chart. A
 * tap opens the full chart dialog.
 */
@Composable
fun DashboardChartCard(
    coinDetail: CoinDetail,
    chart: Chart,
    selectedChartType: ChartType,
    onClickChartSetting: () -> Unit,
    modifier: Modifier = Modifier
) {
    // clip comes before clickable, so the touch area and ripple follow the 16 dp corners; padding
    // comes last, so the padded edges still respond to taps.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .clickable { onClickChartSetting() }
            .background(color = AppTheme.colorScheme.surface, shape = RoundedCornerShape(16.dp))
            .padding(horizontal = 12.dp, vertical = 20.dp),
        verticalArrangement = Arrangement.spacedBy(20.dp)
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            // The null contentDescription makes the icon decorative, so screen readers announce
            // only the title beside it.
            Image(
                painter = painterResource(R.drawable.img_chart),
                contentDescription = null,
                modifier = Modifier.size(18.dp)
            )
            MediumBoldTextOnBackground(text = stringResource(R.string.dashboard_chart_title))
        }
        // Bottom alignment lines up the base of the number with the base of the small chart.
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.Bottom
        ) {
            // The when has no else branch, so a new ChartType value needs its own branch here
            // before this compiles. weight(1f) gives the number all the width the small chart
            // leaves.
            DashboardChartHash(
                when (selectedChartType) {
                    ChartType.Minutes -> coinDetail.hashRateMinutes
                    ChartType.Hours -> coinDetail.hashRateHours
                    ChartType.Days -> coinDetail.hashRateDays
                },
                modifier = Modifier.weight(1f)
            )
            // The same chart is passed whatever type is selected; only the number changes with
            // selectedChartType.
            DashBoardChartSmall(chart = chart)
        }
    }
}
