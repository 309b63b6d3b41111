/*
 * Draws a fixed-width row of two tappable icons: a notification bell whose drawable follows the
 * unread flag, and a settings gear. Each tap goes straight to the matching caller lambda. Both
 * icons are plain Images made clickable with no ripple indication. The only state kept is one
 * remembered interaction source per icon.
 */
package dev.prinenex.tpool.feature.settings.settings_row.views

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp

import dev.prinenex.tpool.res_module.R

@Composable
fun SettingsRowIcons(
    unread: Boolean,
    onClickNotifications: () -> Unit,
    onClickSettings: () -> Unit
) {
    // The 68dp width holds the 24dp bell slot and the 16dp gap, which leaves 28dp for the gear.
    Row(
        modifier = Modifier.width(68.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The fixed 24dp Box keeps the bell slot the same size whichever drawable is shown. The
        // icon is centred inside it.
        Box(
            modifier = Modifier.size(24.dp)
        ) {
            // remember keeps one interaction source across recompositions rather than creating a
            // new one each time.
            val notificationsInteraction = remember { MutableInteractionSource() }
            Image(
                imageVector = ImageVector.vectorResource(
                    if (unread) R.drawable.ic_notification_unread
                    else R.drawable.ic_notification
                ),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.Center)
                    .clip(CircleShape)
                    .clickable(
                        interactionSource = notificationsInteraction,
                        indication = null,
                        onClick = onClickNotifications
                    )
            )
        }
        val settingsInteraction = remember { MutableInteractionSource() }
        // Unlike the bell, the gear has no sizing Box, so it takes the vector's own size within
        // the remaining row space.
        Image(
            imageVector = ImageVector.vectorResource(R.drawable.ic_settings),
            contentDescription = null,
            modifier = Modifier
                .clip(CircleShape)
                .clickable(
                    interactionSource = settingsInteraction,
                    indication = null,
                    onClick = onClickSettings
                )
        )
    }
}
