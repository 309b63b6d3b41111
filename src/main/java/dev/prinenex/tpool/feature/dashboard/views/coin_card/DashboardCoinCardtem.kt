/*
 * Lays out one label and value line of a coin card in a column fixed at 44 dp tall, with an
 * optional divider on top. The label and value sit at opposite ends of a full-width row.
 */
package dev.prinenex.tpool.feature.dashboard.views.coin_card

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import dev.prinenex.tpool.ui.theme.AppTheme
import dev.prinenex.tpool.ui_module.views.text.style.MediumSemiboldTextOnBackground
import dev.prinenex.tpool.ui_module.views.text.style.MediumTextSecondaryOnBackground

@Composable
fun DashboardCoinCardItem( text: String, value: String, showDivider: Boolean = false ) {
    Column(
        modifier = Modifier.height(44.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // showDivider defaults to false, so callers pass true to separate this line from the one
        // above.
        if (showDivider) {
            HorizontalDivider(
                color = AppTheme.colorScheme.surfaceContainer
            )
        }

        // weight(1f) gives the row the height the divider leaves of the 44 dp, so the text stays
        // centred in the space left whether or not the divider is shown.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            MediumTextSecondaryOnBackground(    text   )
            MediumSemiboldTextOnBackground(    value   )
        }
    }
}
