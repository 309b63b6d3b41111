/*
 * Draws a tappable chip, 40dp tall, whose look depends on the selected flag: selected chips use
 * the shared backgroundGradient modifier, and unselected chips get a transparent fill with a 1dp
 * outline. One shape value drives the background, border and clip, so they all match. An optional
 * icon sits to the left of the label, 8dp apart.
 */
package dev.prinenex.tpool.ui_module.views.chip

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp

import dev.prinenex.tpool.ui.common.extension.backgroundGradient
import dev.prinenex.tpool.ui.theme.AppTheme
import dev.prinenex.tpool.ui_module.views.text.style.MediumSemiboldTextOnBackground

@Composable
fun OutlinedGradientChip(
    text: String,
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    @DrawableRes iconRes: Int? = null,
    shape: Shape = RoundedCornerShape(8.dp),
) {
    // clip comes before clickable so the press ripple stays inside the shape.
    Box(
        modifier = modifier
            .height(40.dp)
            .run {
                // Selected chips get the gradient fill, others a thin outline
                if (selected) {
                    // Called on the run receiver, so the gradient extends the chain built so far
                    // instead of starting a new Modifier.
                    backgroundGradient(shape)
                } else {
                    // Starting from this keeps the caller's modifier and the height set above.
                    this
                        .background(AppTheme.colorScheme.transparent, shape)
                        .border(BorderStroke(1.dp, AppTheme.colorScheme.surfaceContainer), shape)
                }
            }
            .clip(shape)
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon appears only when iconRes is not null. Its contentDescription is null, so
            // accessibility relies on the label text.
            iconRes?.let {
                Icon(
                    imageVector = ImageVector.vectorResource(id = iconRes),
                    contentDescription = null,
                    tint = AppTheme.colorScheme.onBackground
                )
            }
            MediumSemiboldTextOnBackground(text)
        }
    }
}
