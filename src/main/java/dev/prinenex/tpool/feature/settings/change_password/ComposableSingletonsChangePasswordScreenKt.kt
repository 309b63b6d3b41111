/*
 * Keeps one composable lambda in an object property, so the same instance, which draws the alert
 * icon tinted with the theme's error-container colour and no content description, is reused
 * wherever it is referenced.
 */
package dev.prinenex.tpool.feature.settings.change_password

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import dev.prinenex.tpool.res_module.R
import dev.prinenex.tpool.ui.theme.AppTheme

@Suppress("ObjectName")
internal object ComposableSingletonsChangePasswordScreenKt {
    @Suppress("MemberVisibilityCanBePrivate")
    internal val alertIcon: @Composable () -> Unit = {
        Icon(
            imageVector = ImageVector.vectorResource(id = R.drawable.ic_alert),
            contentDescription = null,
            tint = AppTheme.colorScheme.errorContainer
        )
    }
}
