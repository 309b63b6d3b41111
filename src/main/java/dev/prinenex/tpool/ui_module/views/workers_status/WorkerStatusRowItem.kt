/*
 * Draws a clickable rounded chip, 32dp tall, showing an optional label, an optional tinted icon
 * and a count from left to right, with 12dp between whichever are present. The highlighted flag
 * only changes the background, from the theme's surfaceContainer to the gradient from
 * backgroundGradient.
 */
package dev.prinenex.tpool.ui_module.views.workers_status

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp

import dev.prinenex.tpool.ui.common.extension.backgroundGradient
import dev.prinenex.tpool.ui.theme.AppTheme
import dev.prinenex.tpool.ui_module.views.text.style.SmallTextOnBackground

@Composable
fun WorkerStatusRowItem(
    count: Int,
    color: Color,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    text: String? = "",
    @DrawableRes iconRes: Int? = null,
    highlighted: Boolean = false,
) {

    // Clip runs before background and clickable so both follow the 8dp corners; padding comes
    // after clickable, so the 12dp side margins are tappable too.
    Row(
        modifier = modifier
            .height(32.dp)
            .clip(RoundedCornerShape(8.dp))
            .let {
                if (highlighted) {
                    it.backgroundGradient(
                        RoundedCornerShape(8.dp)
                    )
                } else {
                    it.background(
                        AppTheme.colorScheme.surfaceContainer,
                        RoundedCornerShape(8.dp)
                    )
                }
            }
            .clickable(onClick = onClick)
            .padding(horizontal = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // A null, empty or whitespace-only label is skipped, leaving no 12dp gap for it.
        if (!text.isNullOrBlank()) {
            SmallTextOnBackground(text)
        }

        // The color parameter tints only this icon; with iconRes null it has no effect.
        iconRes?.let { resId ->
            Icon(
                imageVector = ImageVector.vectorResource(resId),
                contentDescription = null,
                tint = color
            )
        }

        // Always drawn via toString, so 0 shows "0" and -3 shows "-3"; its colour is onBackground
        // whatever color is passed.
        Text(
            text = count.toString(),
            style = AppTheme.fonts.smallSemiboldText.copy(
                color = AppTheme.colorScheme.onBackground
            ),
        )
    }
}
