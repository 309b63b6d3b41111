/*
 * Builds a Glance app-widget card that shows a label over a value, both centred on a rounded,
 * surface-coloured panel, with the caller's modifier setting the card's size and placement.
 */
package dev.prinenex.tpool.widgets.views

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
import androidx.glance.appwidget.cornerRadius
import androidx.glance.background
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import androidx.glance.layout.Column
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.padding
import androidx.glance.text.Text
import dev.prinenex.tpool.widgets.theme.WidgetFonts
import dev.prinenex.tpool.widgets.theme.WidgetsColors

@Composable
fun WidgetCardItem(
    widgetsColors: WidgetsColors,
    text: String,
    value: String,
    modifier: GlanceModifier = GlanceModifier
) {
    // The caller's modifier goes only on this outer box, so size, padding and weight come from the
    // call site.
    Box(modifier = modifier) {
        // Filling the outer box makes the background and 20dp rounding cover the whole card, and
        // centring sets the text block in its middle.
        Box(
            modifier = GlanceModifier
                .fillMaxSize()
                .background(widgetsColors.surface)
                .cornerRadius(20.dp),
            contentAlignment = Alignment.Center
        ) {
            // Full width with horizontal centring centres each text line within the card, whatever
            // its length.
            Column(
                modifier = GlanceModifier
                    .fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = text,
                    modifier = GlanceModifier,
                    style = WidgetFonts().normalText.copy(
                        color = widgetsColors.onBackground
                    )
                )

                // The 4dp top padding separates the value from the label.
                Text(
                    text = value,
                    modifier = GlanceModifier.padding(top = 4.dp),
                    style = WidgetFonts().mediumText.copy(
                        color = widgetsColors.onlineWorker
                    )
                )
            }
        }
    }
}
