/*
 * Shows one value as gradient text in a rounded, surface-coloured row, with a trailing button that
 * passes that value and the composition's Context to copyToBuffer. It has no title row. The gap
 * before the button comes from the button's own start padding rather than from the row's
 * arrangement.
 */
package dev.prinenex.tpool.ui_module.views

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import dev.prinenex.tpool.ui.theme.AppTheme
import dev.prinenex.tpool.ui_module.common.copyToBuffer
import dev.prinenex.tpool.ui_module.views.text.style.MediumTextGradient

@Composable
fun GradientCopyToBuffer(
    text: String,
    modifier: Modifier = Modifier
) {
    // Captured during composition, since the onClick lambda runs outside it and cannot read
    // LocalContext.
    val context = LocalContext.current

    // Padding is applied after background, so the fill spans the padding; a 50dp minimum height
    // plus 6dp top and bottom padding frame a single line.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = 50.dp)
            .background(
                color = AppTheme.colorScheme.surface,
                shape = RoundedCornerShape(16.dp)
            )
            .padding(
                start = 12.dp,
                top = 6.dp,
                end = 6.dp,
                bottom = 6.dp
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {

        // weight(1f) lets the text take all remaining width, keeping the button at the row's end.
        MediumTextGradient(
            text = text,
            modifier = Modifier
                .weight(1f)
            )

        IconButton(
            onClick = {
                copyToBuffer(
                    context = context,
                    text = text
                )
            },
            modifier = Modifier
                .padding(start = 8.dp)
        ) {
            // Color.Unspecified applies no tint, so the vector is drawn in its own colours.
            Icon(
                imageVector = SvgResources.copyPaste,
                contentDescription = "Copy",
                tint = Color.Unspecified
            )
        }
    }
}
