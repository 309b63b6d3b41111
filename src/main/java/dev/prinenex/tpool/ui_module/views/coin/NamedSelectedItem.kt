/*
 * Draws a labelled selector: a title line above a rounded, tappable card. The card holds an
 * optional leading slot, the selected text and a trailing chevron. Callers supply the text, the
 * click handler and whatever goes in the slot. The composable keeps no state of its own, so the
 * caller must change textCard for a new selection to show.
 */
package dev.prinenex.tpool.ui_module.views.coin

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import dev.prinenex.tpool.res_module.R
import dev.prinenex.tpool.ui.theme.AppTheme
import dev.prinenex.tpool.ui_module.views.text.style.MediumBoldTextOnBackground

/**
 * The style parameter affects only the title Text. The card text always uses
 * MediumBoldTextOnBackground.
 */
@Composable
fun NamedSelectedItem(
    title: String,
    textCard: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    style: TextStyle = AppTheme.fonts.normalText.copy(color = AppTheme.colorScheme.onSecondaryContainer),
    content: @Composable (() -> Unit)? = null
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            title, style = style
        )

        // Clipping comes before clickable so the press ripple stays inside the rounded corners.
        // Clickable comes before padding, so the whole card, padding included, responds to taps.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .defaultMinSize(minHeight = 50.dp)
                .clip(RoundedCornerShape(16.dp))
                .clickable(onClick = onClick)
                .background(AppTheme.colorScheme.surface, shape = RoundedCornerShape(16.dp))
                .padding(horizontal = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // When content is null, nothing is drawn here and the text starts at the card's left
            // edge.
            content?.invoke()
            // The weight of 1f gives the text all the width left after the slot and the icon. This
            // keeps the chevron pinned to the right end.
            MediumBoldTextOnBackground(
                textCard,
                modifier = Modifier
                    .weight(1f)
                    .padding(vertical = 8.dp)
            )
            // The chevron has a null contentDescription. The tap is handled by the Row, not by
            // this icon.
            Icon(
                imageVector = ImageVector.vectorResource(R.drawable.ic_chevron),
                contentDescription = null,
                tint = AppTheme.colorScheme.onSecondaryContainer
            )
        }
    }
}
