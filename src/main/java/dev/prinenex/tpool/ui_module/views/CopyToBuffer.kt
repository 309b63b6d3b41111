/*
 * Shows a titled value in a rounded, surface-coloured row, with a trailing button that passes the
 * value and the composition's Context to copyToBuffer. The title and the value are stacked in a
 * column that takes the row's leftover width.
 */
package dev.prinenex.tpool.ui_module.views

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import dev.prinenex.tpool.ui.theme.AppTheme
import dev.prinenex.tpool.ui_module.common.copyToBuffer

@Composable
fun CopyToBuffer(
    title: String,
    text: String,
    modifier: Modifier = Modifier
) {
    // The Context is read here, during composition, because onClick is not a composable scope and
    // cannot read LocalContext itself.
    val context = LocalContext.current

    // Background comes before padding, so the rounded fill covers the padded area too; minHeight
    // 54dp keeps a one-line row at least that tall.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = 54.dp)
            .background(AppTheme.colorScheme.surface, RoundedCornerShape(16.dp))
            .padding(start = 12.dp, end = 6.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {

        // weight(1f) gives the column the width left after the icon button, so long text wraps
        // inside it instead of pushing the button out of the row.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.Start
            ) {
            Text(
                text = title,
                style = AppTheme.fonts.smallText.copy(
                    color = AppTheme.colorScheme.onSecondaryContainer
                )
            )
            Text(
                text = text,
                style = AppTheme.fonts.mediumText.copy(
                    color = AppTheme.colorScheme.onBackground
                )
            )
        }

        // Only text, the shown value, is copied; the title is never copied.
        IconButton(
            onClick = {
                copyToBuffer(
                    context = context,
                    text = text
                )
            }
        ) {
            Icon(
                imageVector = SvgResources.copyPaste,
                contentDescription = "Copy",
                tint = AppTheme.colorScheme.onBackground
            )
        }
    }
}
