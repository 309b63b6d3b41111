/*
 * Renders text in three theme font styles recoloured to the scheme's onPrimary colour, while the
 * caller's modifier is passed through unchanged.
 */
package dev.prinenex.tpool.ui_module.views.text.style

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import dev.prinenex.tpool.ui.theme.AppTheme

@Composable
fun SmallTextOnPrimary(text: String, modifier: Modifier = Modifier) {
    Text(
        text = text,
        modifier = modifier,
        style = AppTheme.fonts.smallText.copy(color = AppTheme.colorScheme.onPrimary),
    )
}

@Composable
fun NormalSemiboldTextOnPrimary(text: String, modifier: Modifier = Modifier) {
    Text(
        text = text,
        modifier = modifier,
        style = AppTheme.fonts.normalSemiboldText.copy(color = AppTheme.colorScheme.onPrimary),
    )
}

@Composable
fun MegaSemiboldTextOnPrimary(text: String, modifier: Modifier = Modifier) {
    Text(
        text = text,
        modifier = modifier,
        style = AppTheme.fonts.megaSemiboldText.copy(color = AppTheme.colorScheme.onPrimary),
    )
}
