/*
 * Holds one composable lambda that draws the delete drawable as an icon tinted with the theme's
 * onSecondaryContainer colour; being an object property, it is created once and the same value is
 * shared by every caller.
 */
package dev.prinenex.tpool.feature.settings.google_authenticator.views

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import dev.prinenex.tpool.res_module.R
import dev.prinenex.tpool.ui.theme.AppTheme

@Suppress("ktlint:standard:function-naming")
internal object ComposableSingletonsGoogleAuthenticatorStatusKt {
    /**
     * With contentDescription null, accessibility services treat the icon as decorative.
     */
    val deleteIcon: @Composable () -> Unit = {
        Icon(
            imageVector = ImageVector.vectorResource(id = R.drawable.ic_delete),
            contentDescription = null,
            tint = AppTheme.colorScheme.onSecondaryContainer
        )
    }
}
