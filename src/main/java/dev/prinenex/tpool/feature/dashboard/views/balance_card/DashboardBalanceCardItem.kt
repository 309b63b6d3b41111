/*
 * Draws one labeled line of a balance card: a label at the start, the balance at the end, and an
 * optional thin divider above them, all inside a fixed 44dp-tall column.
 */
package dev.prinenex.tpool.feature.dashboard.views.balance_card

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import dev.prinenex.tpool.ui.theme.AppTheme

@Composable
fun DashboardBalanceCardItem(
    text: String,
    balance: String,
    showDivider: Boolean = false
) {
    // The 44dp height covers the divider as well, so rows with and without a divider take the same
    // space.
    Column(
        modifier = Modifier.height(44.dp)
    ) {
        if (showDivider) {
            HorizontalDivider(
                color = AppTheme.colorScheme.dividerLight
            )
        }

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // SpaceBetween pins this label to the start edge and the balance to the end edge.
            Text(
                text = text,
                style = AppTheme.fonts.mediumText.copy(color = AppTheme.colorScheme.surface)
            )
            Text(
                text = balance,
                style = AppTheme.fonts.mediumSemiboldText.copy(color = AppTheme.colorScheme.surface)
            )
        }
    }
}
