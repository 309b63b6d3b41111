/*
 * Holds reusable composable lambdas for the payout settings list: an address note, an alert icon,
 * and an info card that shows that icon as its leading content.
 */
package dev.prinenex.tpool.feature.settings.payout_settings.basic

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp

import dev.prinenex.tpool.res_module.R
import dev.prinenex.tpool.ui.theme.AppTheme
import dev.prinenex.tpool.ui.views.InfoCard
import dev.prinenex.tpool.ui_module.views.text.style.SmallTextSecondaryOnBackground

internal object `ComposableSingletons$PayoutSettingsScreenKt` {
    var `lambda-1`: @Composable LazyItemScope.() -> Unit = {
        SmallTextSecondaryOnBackground(stringResource(R.string.payout_setting_address_note), Modifier.padding(top = 12.dp))
    }
    /**
     * Used as the leading content of the card below, and the null content description leaves the
     * icon unlabelled for accessibility services.
     */
    var `lambda-2`: @Composable () -> Unit = {
        Icon(ImageVector.vectorResource(R.drawable.ic_alert), null, tint = AppTheme.colorScheme.errorContainer)
    }
    /**
     * This reads lambda-2 each time it runs, so reassigning that var changes the icon this card
     * shows.
     */
    var `lambda-3`: @Composable LazyItemScope.() -> Unit = {
        InfoCard(stringResource(R.string.payout_setting_address_info), Modifier.padding(top = 8.dp), leadingContent = `lambda-2`)
    }
}
