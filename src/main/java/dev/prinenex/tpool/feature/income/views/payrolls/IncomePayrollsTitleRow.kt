/*
 * Lays out three column headings in one row for a payroll list, splitting the row's width between
 * them by weight.
 */
package dev.prinenex.tpool.feature.income.views.payrolls

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import dev.prinenex.tpool.ui_module.views.text.style.SmallTextOnBackground

@Composable
fun IncomePayrollsTitleRow(
    title1: String,
    title2: String,
    title3: String,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Weights 5:4:4 give the first heading 5/13 of the width and the others 4/13 each; a 260dp
        // row gives 100dp, 80dp and 80dp.
        SmallTextOnBackground(title1, Modifier.weight(5f))
        SmallTextOnBackground(title2, Modifier.weight(4f))
        SmallTextOnBackground(title3, Modifier.weight(4f))
    }
}
