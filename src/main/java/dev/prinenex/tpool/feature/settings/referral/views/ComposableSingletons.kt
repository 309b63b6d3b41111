/*
 * Holds one shared composable lambda that draws the about vector icon, tinted with the theme's
 * onSecondaryContainer colour, so every use reuses the same instance.
 */
package dev.prinenex.tpool.feature.settings.referral.views

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource

import dev.prinenex.tpool.res_module.R
import dev.prinenex.tpool.ui.theme.AppTheme

// Shared toolbar "about" icon used by ReferralToolBar
internal object `ComposableSingletons$ReferralToolBarKt` {
    /**
     * A null contentDescription makes accessibility services treat the icon as decorative.
     */
    internal val lambda_1: @Composable () -> Unit = {
        val materialTheme = AppTheme
        Icon(
            imageVector = ImageVector.vectorResource(R.drawable.ic_about),
            contentDescription = null,
            tint = materialTheme.colorScheme.onSecondaryContainer
        )
    }
}
