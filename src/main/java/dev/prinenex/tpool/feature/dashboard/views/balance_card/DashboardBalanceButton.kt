/*
 * Draws an 88 by 65 dp rounded tile, filled with the theme's onPrimary color, that stacks an icon
 * above a label and calls onClick with a ripple when tapped. The caller supplies the icon, label
 * and handler, and the tile keeps no state of its own beyond its interaction source.
 */
package dev.prinenex.tpool.feature.dashboard.views.balance_card

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp

import dev.prinenex.tpool.ui.theme.AppTheme

@Composable
fun DashboardBalanceButton(
    painter: Painter,
    text: String,
    onClick: () -> Unit,
) {
    // Remembered so the same source survives recomposition and the ripple can follow a press that
    // is still in progress.
    val interactionSource = remember { MutableInteractionSource() }
    // Clipping comes before background and clickable so the ripple stays inside the 12 dp corners.
    Box(
        modifier = Modifier
            .width(88.dp)
            .height(65.dp)
            .clip(RoundedCornerShape(12.dp))
            .background(
                AppTheme.colorScheme.onPrimary,
                RoundedCornerShape(12.dp)
            )
            .clickable(
                interactionSource = interactionSource,
                indication = ripple(),
                onClick = onClick,
            ),
        contentAlignment = Alignment.Center
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The null content description leaves screen readers to rely on the label text below.
            Image(painter = painter, contentDescription = null)
            // Only the color of the mini text style is overridden, taken from the theme's
            // onBackground.
            Text(
                text = text,
                style = AppTheme.fonts.miniText.copy(color = AppTheme.colorScheme.onBackground)
            )
        }
    }
}
