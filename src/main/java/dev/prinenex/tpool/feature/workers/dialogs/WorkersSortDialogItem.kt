/*
 * Draws one selectable row of a sort dialog: a leading icon, a label that fills the free width, a
 * trailing marker, and a divider below. The caller owns the selection state. The row only reports
 * taps through onClick, and shows a check image when checked is true or a rotated arrow icon
 * otherwise.
 */
package dev.prinenex.tpool.feature.workers.dialogs

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp

import dev.prinenex.tpool.ui.theme.AppTheme
import dev.prinenex.tpool.ui_module.views.text.style.MediumSemiboldTextOnBackground

@Composable
fun WorkersSortDialogItem(
    @DrawableRes icon: Int,
    text: String,
    checked: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The source is remembered so it survives recomposition. Passing it to clickable with a null
    // indication makes the whole column tappable without a visual press effect.
    val source = remember { MutableInteractionSource() }

    Column(
        modifier = modifier.clickable(source, null, onClick = onClick),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .defaultMinSize(minHeight = 24.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                imageVector = ImageVector.vectorResource(icon),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = AppTheme.colorScheme.onSecondaryContainer
            )
            // A weight of 1f gives the label all width left after the icons and pushes the
            // trailing marker to the end edge.
            MediumSemiboldTextOnBackground(text, Modifier.weight(1f))
            if (checked) {
                // Image is used instead of Icon, so the check drawable keeps its own colors with
                // no tint.
                Image(
                    painter = painterResource(dev.prinenex.tpool.res_module.R.drawable.ic_check),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                )
            } else {
                // Rotating the back arrow by 180 degrees makes it point forward. No size is set,
                // so Icon's default size applies.
                Icon(
                    imageVector = ImageVector.vectorResource(dev.prinenex.tpool.res_module.R.drawable.ic_back),
                    contentDescription = null,
                    modifier = Modifier.rotate(180f),
                    tint = AppTheme.colorScheme.onSecondaryContainer
                )
            }

        }
        // The column's spacedBy(16.dp) places the divider 16.dp below the row.
        HorizontalDivider(
            modifier = Modifier.padding(horizontal = 4.dp, vertical = 0.dp),
            color = AppTheme.colorScheme.onSecondaryContainer
        )
    }
}
