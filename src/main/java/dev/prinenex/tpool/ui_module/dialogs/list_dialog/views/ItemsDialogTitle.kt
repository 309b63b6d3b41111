/*
 * Shows one title string centered across the full width given by the caller's modifier, styled
 * with the theme's semibold centered font in onBackground color.
 */
package dev.prinenex.tpool.ui_module.dialogs.list_dialog.views

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import dev.prinenex.tpool.ui.theme.AppTheme

@Composable
fun ItemsDialogTitle(modifier: Modifier = Modifier, title: String = "") {
    Box(
        modifier = modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        // align(Center) overrides the Box's TopStart default for this child, and 56dp padding on
        // each side keeps long titles from reaching either edge.
        Text(
            title,
            Modifier
                .align(Alignment.Center)
                .padding(horizontal = 56.dp),
            style = AppTheme.fonts.largeSemiboldTextCenter.copy(
                color = AppTheme.colorScheme.onBackground
            )
        )
    }
}
