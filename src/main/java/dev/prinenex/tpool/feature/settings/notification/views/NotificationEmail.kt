/*
 * Shows an email address in a fixed 240 by 50 dp rounded pill with a trailing chevron, and calls
 * onClickEmail when any part of the pill is tapped. The caller owns both the address and the click
 * handler, and the composable keeps no state of its own.
 */
package dev.prinenex.tpool.feature.settings.notification.views

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp

import dev.prinenex.tpool.res_module.R
import dev.prinenex.tpool.ui.theme.AppTheme
import dev.prinenex.tpool.ui_module.views.text.style.MediumTextOnBackground

@Composable
fun NotificationEmail(
    email: String,
    onClickEmail: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Modifier order matters here: clip comes before clickable so the press ripple stays inside
    // the 16 dp rounded corners, and padding comes last so the full pill stays tappable while the
    // content is inset 20 dp on each side.
    Row(
        modifier = modifier
            .height(50.dp)
            .width(240.dp)
            .clip(RoundedCornerShape(16.dp))
            .clickable(
                onClick = onClickEmail
            )
            .background(
                color = AppTheme.colorScheme.surfaceContainer,
                shape = RoundedCornerShape(16.dp)
            )
            .padding(horizontal = 20.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the text whatever width is left after the icon and the 8 dp gap, so a
        // long address cannot push the chevron out of the fixed-width row.
        MediumTextOnBackground(
            text = email,
            modifier = Modifier.weight(1f)
        )

        // There is no content description because the chevron is only decoration; the tap action
        // belongs to the whole Row.
        Icon(
            imageVector = ImageVector.vectorResource(R.drawable.ic_chevron),
            contentDescription = null,
            tint = AppTheme.colorScheme.onSecondaryContainer
        )
    }
}
