/*
 * Draws a small circular tap target whose check mark is shown or hidden by the visible flag, with
 * every tap sent to onClick. The outer Box stacks a 15dp ring and the check icon on top of each
 * other, and both use the same theme colour.
 */
package dev.prinenex.tpool.flow.auth.authorization.views

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import dev.prinenex.tpool.ui.animation.FadeInFadeOutAnimation
import dev.prinenex.tpool.ui.theme.AppTheme
import dev.prinenex.tpool.ui_module.R

@Composable
fun AuthorizationCheckBox(
    visible: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Clipping comes before clickable so the tap area and its ripple take the circle shape rather
    // than the square bounds.
    Box(
        modifier = modifier
            .clip(CircleShape)
            .clickable(onClick = onClick)
    ) {
        // The ring is always drawn, so an unchecked box still shows its outline.
        Box(
            modifier = Modifier
                .size(15.dp)
                .border(1.dp, AppTheme.colorScheme.onSecondaryContainer, CircleShape)
        )
        FadeInFadeOutAnimation(visible = visible) {
            // No size is set on the icon, so it takes Material3's default icon size rather than
            // the 15dp of the ring.
            Icon(
                imageVector = ImageVector.vectorResource(R.drawable.ic_check_24),
                contentDescription = null,
                tint = AppTheme.colorScheme.onSecondaryContainer
            )
        }
    }
}
