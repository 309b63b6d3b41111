/*
 * Renders one payroll entry as a row of date, hash rate and amount in the given coin, with a
 * divider underneath so that stacked items read as separate rows.
 */
package dev.prinenex.tpool.feature.income.views.payrolls

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import dev.prinenex.tpool.data_module.income.PayrollItem
import dev.prinenex.tpool.ui.common.extension.dateToString
import dev.prinenex.tpool.ui.common.extension.DateFormat
import dev.prinenex.tpool.ui.common.extension.toDecimalPrefixString
import dev.prinenex.tpool.ui.theme.AppTheme
import dev.prinenex.tpool.ui_module.views.text.style.SmallTextSecondaryOnBackground
import java.util.Date

@Composable
fun IncomePayrollsItem(
    payroll: PayrollItem,
    coin: String,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Every row is at least 40dp tall even when its text is a single short line, and wrapped
        // text can make it taller.
        Row(
            modifier = Modifier.defaultMinSize(minHeight = 40.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A null date gives an empty label; otherwise java.util.Date(long) reads the value as
            // milliseconds since the epoch before it is formatted with DD_MM_YYYY_HH_MM.
            val dateString = payroll.date?.let { Date(it).dateToString(DateFormat.DD_MM_YYYY_HH_MM) }.orEmpty()
            // Weights 5, 4 and 4 make 13 parts, so on a 260dp row the date gets 100dp and each
            // other column gets 80dp.
            SmallTextSecondaryOnBackground(
                text = dateString,
                modifier = Modifier.weight(5f)
            )
            SmallTextSecondaryOnBackground(
                text = payroll.hashRate.toDecimalPrefixString(),
                modifier = Modifier.weight(4f)
            )
            // The coin label follows after one space, so an amount of 0.5 with coin "BTC" reads
            // "0.5 BTC".
            SmallTextSecondaryOnBackground(
                text = payroll.amount.toPlainString() + " $coin",
                modifier = Modifier.weight(4f)
            )
        }
        HorizontalDivider(
            color = AppTheme.colorScheme.surfaceContainer
        )
    }
}
