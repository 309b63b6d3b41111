/*
 * Holds two Glance text styles for widgets that differ only in font size.
 */
package dev.prinenex.tpool.widgets.theme

import androidx.compose.ui.unit.sp
import androidx.glance.text.TextStyle

internal class WidgetFonts {
    val normalText = TextStyle(fontSize = 14.sp)
    val mediumText = TextStyle(fontSize = 16.sp)
}
