/*
 * Draws one label and value pair on a single vertically centered row, each text with its own
 * color.
 */
package dev.prinenex.tpool.widgets.small.views

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.glance.GlanceModifier
import androidx.glance.layout.Alignment
import androidx.glance.layout.Row
import androidx.glance.layout.padding
import androidx.glance.text.Text
import androidx.glance.text.TextStyle
import androidx.glance.unit.ColorProvider

@Composable
fun StatusWorkerSmallWidgetItem(
    text: String,
    textColor: ColorProvider,
    value: String,
    valueColor: ColorProvider,
    modifier: GlanceModifier = GlanceModifier
) {
    // The caller's modifier is applied to the row, so callers set the spacing between items from
    // outside.
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = text,
            style = TextStyle(
                color = textColor,
                fontSize = 10.sp
            )
        )
        // The value is one size larger than the label and sits 2 dp to its right so the two texts
        // do not touch.
        Text(
            text = value,
            modifier = GlanceModifier
                .padding(start = 2.dp),
            style = TextStyle(
                color = valueColor,
                fontSize = 11.sp
            )
        )
    }
}
