/*
 * Draws a dialog heading as one line of text, centered in a full-width band 44 dp high, using the
 * theme's large semibold centered style recolored to the theme's onBackground color.
 */
package dev.prinenex.tpool.feature.workers.dialogs.groups.views

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import dev.prinenex.tpool.ui.theme.AppTheme

@Composable
fun GroupDialogTitle(
    modifier: Modifier = Modifier,
    title: String = ""
) {
    // With the default empty title the 44 dp band is still laid out, so content below stays in the
    // same place.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(44.dp),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = title,
            style = AppTheme.fonts.largeSemiboldTextCenter.copy(
                color = AppTheme.colorScheme.onBackground
            )
        )
    }
}
