/*
 * Draws one label-and-value pair centered in a box. The label is 12sp text, and the value is 14sp
 * text placed 4dp to its right, each in its own color.
 */
package dev.prinenex.tpool.widgets.views

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.glance.GlanceModifier
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import androidx.glance.layout.Row
import androidx.glance.layout.padding
import androidx.glance.text.Text
import androidx.glance.text.TextStyle
import androidx.glance.unit.ColorProvider

/**
 * The caller's modifier goes to the outer Box, so weights or sizes apply to the box while the row
 * stays centered inside it.
 */
@Composable
internal fun StatusWorkerWidgetItem(
    text: String,
    textColor: ColorProvider,
    value: String,
    valueColor: ColorProvider,
    modifier: GlanceModifier = GlanceModifier
) {
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = text,
                style = TextStyle(color = textColor, fontSize = 12.sp)
            )

            // The start padding keeps the value from touching the label.
            Text(
                text = value,
                modifier = GlanceModifier.padding(start = 4.dp),
                style = TextStyle(color = valueColor, fontSize = 14.sp)
            )
        }
    }
}
