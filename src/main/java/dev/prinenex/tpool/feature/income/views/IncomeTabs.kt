/*
 * Lays out a full-width row of income tab chips, one per IncomeTab entry in declaration order,
 * each weighted equally so they share the width.
 */
package dev.prinenex.tpool.feature.income.views

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import dev.prinenex.tpool.data_module.income.IncomeTab
import dev.prinenex.tpool.ui_module.views.chip.OutlinedGradientChip

/**
 * One chip per IncomeTab entry (icon and text), the selected one filled; a tap reports the tab.
 */
@Composable
fun IncomeTabs(
    selectedTab: IncomeTab,
    onClickTab: (IncomeTab) -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The order and count follow IncomeTab.entries, so a new entry adds a chip and narrows the
        // rest; with three entries, each gets a third of the width left after the two 10 dp gaps.
        IncomeTab.entries.forEach { entry ->
            OutlinedGradientChip(
                text = stringResource(entry.stringRes),
                selected = selectedTab == entry,
                onClick = { onClickTab(entry) },
                modifier = Modifier.weight(1f),
                iconRes = entry.iconResId
            )
        }
    }
}
