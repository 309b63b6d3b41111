/*
 * Draws one full-width settings menu entry, 50 dp high, on the surfaceContainer colour with 16 dp
 * rounded corners and 20 dp side padding.
 */
package dev.prinenex.tpool.feature.settings.views

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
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

/**
 * A settings menu row: the title at the start and a chevron at the end; a tap calls onClick.
 */
@Composable
fun SettingItem(
    title: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // clip comes before clickable, so the pressed ripple is cut to the rounded shape. padding
    // comes last, so the whole 50 dp box, padding included, stays tappable.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(50.dp)
            .clip(RoundedCornerShape(16.dp))
            .clickable(onClick = onClick)
            .background(
                color = AppTheme.colorScheme.surfaceContainer,
                shape = RoundedCornerShape(16.dp)
            )
            .padding(horizontal = 20.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) keeps the title within the width left over by the chevron, so a long title
        // cannot push the chevron off the row.
        MediumTextOnBackground(
            text = title,
            modifier = Modifier.weight(1f)
        )
        // vectorResource loads a vector drawable that tint can recolour. The null description
        // marks the chevron as decorative.
        Icon(
            imageVector = ImageVector.vectorResource(R.drawable.ic_chevron),
            contentDescription = null,
            tint = AppTheme.colorScheme.onSecondaryContainer
        )
    }
}
