/*
 * Shows one referred user as a row of three equal-width texts (user name, formatted hash rate,
 * fee), with a divider placed 16 dp below it in a column.
 */
package dev.prinenex.tpool.feature.settings.referral.views.referral_users

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import dev.prinenex.tpool.data_module.settings.ReferralUser
import dev.prinenex.tpool.ui.common.extension.toDecimalPrefixString
import dev.prinenex.tpool.ui.theme.AppTheme
import dev.prinenex.tpool.ui_module.views.text.style.SmallTextSecondaryOnBackground

@Composable
fun ReferralUsersItem(referral: ReferralUser, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Every text uses weight 1f, so each takes one third of the row width whatever its
            // length.
            SmallTextSecondaryOnBackground(
                text = referral.userName,
                modifier = Modifier.weight(1f)
            )
            // The hash rate is shown through toDecimalPrefixString.
            SmallTextSecondaryOnBackground(
                text = referral.hashRate.toDecimalPrefixString(),
                modifier = Modifier.weight(1f)
            )
            // The fee is shown with its plain toString form, with no extra formatting.
            SmallTextSecondaryOnBackground(
                text = referral.fee.toString(),
                modifier = Modifier.weight(1f)
            )
        }
        // Sits below the row and is separated from it by the column's 16 dp spacing.
        HorizontalDivider(color = AppTheme.colorScheme.surfaceContainer)
    }
}
