/*
 * Shows three caller-supplied header labels side by side in one row, sharing its width by weight
 * rather than sizing each label to its text.
 */
package dev.prinenex.tpool.feature.income.views.payouts

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import dev.prinenex.tpool.ui_module.views.text.style.SmallTextOnBackground

@Composable
fun IncomePaymentsTitleRow(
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
        // Weights 3, 2 and 3 split the row into eight parts, so on a 320dp row the first and third
        // labels get 120dp each and the middle one gets 80dp.
        SmallTextOnBackground(
            title1,
            Modifier.weight(3f),
        )
        SmallTextOnBackground(
            title2,
            Modifier.weight(2f),
        )
        SmallTextOnBackground(
            title3,
            Modifier.weight(3f),
        )
    }
}
