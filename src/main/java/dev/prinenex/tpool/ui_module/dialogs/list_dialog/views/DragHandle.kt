/*
 * Draws a fixed-size pill-shaped bar in the theme's onBackground color; it takes no parameters and
 * holds no state.
 */
package dev.prinenex.tpool.ui_module.dialogs.list_dialog.views

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import dev.prinenex.tpool.ui.theme.AppTheme

@Composable
fun DragHandle() {
    // Padding precedes background, so only the 36 by 5 dp area is filled and 6dp above and below
    // stays transparent.
    Box(
        modifier = Modifier
            .padding(vertical = 6.dp)
            .width(36.dp)
            .height(5.dp)
            .background(
                AppTheme.colorScheme.onBackground,
                CircleShape
            )
    )
}
