/*
 * Shows one Text styled by default with the theme's small font in the error color. When isGradient
 * is set, the glyphs are painted with the shared gradient brush.
 */
package dev.prinenex.tpool.ui_module.views.text

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

import dev.prinenex.tpool.ui.common.extension.textGradient
import dev.prinenex.tpool.ui.theme.AppTheme
import dev.prinenex.tpool.ui_module.views.text.style.gradientBrush

@Composable
fun TextRules(
    text: String,
    isGradient: Boolean = false,
    modifier: Modifier = Modifier,
    style: TextStyle = AppTheme.fonts.smallText.copy(
        color = AppTheme.colorScheme.error
    )
) {
    // Shadowing the parameter keeps the caller's modifier chain and appends the gradient after it.
    // When isGradient is false, the caller's modifier passes through unchanged.
    val modifier = if (isGradient) modifier.textGradient(gradientBrush()) else modifier
    Text(
        text = text,
        modifier = modifier,
        style = style
    )
}
