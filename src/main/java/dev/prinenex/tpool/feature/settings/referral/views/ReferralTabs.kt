/*
 * Draws a full-width row with one gradient chip per ReferralTab entry and highlights the chip
 * equal to selectedTab. It keeps no state: a click only reports its tab through onClickTab, so the
 * highlight moves only when the caller passes the new selectedTab back.
 */
package dev.prinenex.tpool.feature.settings.referral.views

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import dev.prinenex.tpool.data_module.settings.ReferralTab
import dev.prinenex.tpool.ui_module.views.chip.OutlinedGradientChip

@Composable
fun ReferralTabs(
    selectedTab: ReferralTab,
    onClickTab: (ReferralTab) -> Unit,
    modifier: Modifier = Modifier
) {
    val padding = 10.dp

    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(padding),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Chips follow enum declaration order.
        ReferralTab.entries.forEach { entry ->
            val isSelected = selectedTab == entry

            // weight(1f) on every chip splits the width left after the gaps equally; with two
            // entries, each takes half.
            OutlinedGradientChip(
                text = stringResource(entry.stringRes),
                selected = isSelected,
                onClick = { onClickTab(entry) },
                modifier = Modifier
                    .weight(1f)
            )
        }
    }
}
