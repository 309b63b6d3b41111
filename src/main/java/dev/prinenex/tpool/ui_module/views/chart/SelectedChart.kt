/*
 * Renders the detail box for one selected chart point as a small centered column that stacks the
 * point's y value, its percent and its timestamp, each in the same small onBackground text style.
 * The caller passes both the point and the active ChartType, and the type only decides how much of
 * the timestamp is shown.
 */
package dev.prinenex.tpool.ui_module.views.chart

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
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
import java.util.Date

@Composable
fun SelectedChart(selectedChartType: ChartType, selectedChart: ChartPosition, modifier: Modifier = Modifier) {
    // Modifier order matters here: background and border are drawn on the same 4dp rounded shape
    // before padding is applied, so the padding insets the text inside the painted box rather than
    // adding space outside it.
    Column(
        modifier = modifier
            .background(
                color = AppTheme.colorScheme.background.copy(alpha = 0.8f),
                shape = RoundedCornerShape(4.dp)
            )
            .border(
                border = BorderStroke(
                    width = 1.dp,
                    color = AppTheme.colorScheme.onBackground.copy(alpha = 0.2f)
                ),
                shape = RoundedCornerShape(4.dp)
            )
            .padding(
                horizontal = 8.dp,
                vertical = 4.dp
            ),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = selectedChart.y.toDecimalPrefixString(),
            style = AppTheme.fonts.smallText.copy(
                color = AppTheme.colorScheme.onBackground,
            )
        )

        // The percent value is passed as the format argument of the R.string.percent resource, so
        // how the number is printed depends on that resource's format specifier.
        Text(
            text = stringResource(R.string.percent, selectedChart.percent),
            style = AppTheme.fonts.smallText.copy(
                color = AppTheme.colorScheme.onBackground,
            )
        )
        // x holds seconds; Date expects milliseconds
        val date = Date(selectedChart.x * 1000)
        // Minutes and Hours share the format that includes hour and minute, while Days drops the
        // time. As a when expression with no else branch it must cover every ChartType, so adding
        // a new type requires a branch here before the code compiles.
        val dateFormat = when (selectedChartType) {
            ChartType.Minutes -> DateFormat.DD_MM_YYYY_HH_MM
            ChartType.Hours -> DateFormat.DD_MM_YYYY_HH_MM
            ChartType.Days -> DateFormat.DD_MM_YYYY
        }
        Text(
            text = date.dateToString(dateFormat),
            style = AppTheme.fonts.smallText.copy(
                color = AppTheme.colorScheme.onBackground,
            )
        )
    }
}
