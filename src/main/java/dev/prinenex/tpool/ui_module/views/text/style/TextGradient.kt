/*
 * Renders text in three theme font styles, each passing the caller's modifier through textGradient
 * with the brush from gradientBrush(), so all three share one gradient treatment and differ only
 * in their font style.
 */
package dev.prinenex.tpool.ui_module.views.text.style

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import dev.prinenex.tpool.ui.common.extension.textGradient
import dev.prinenex.tpool.ui.theme.AppTheme

@Composable
fun SmallSemiboldTextGradient(text: String, modifier: Modifier = Modifier) {
    Text(
        text = text,
        modifier = modifier.textGradient(gradientBrush()),
        style = AppTheme.fonts.smallSemiboldText,
    )
}

@Composable
fun NormalTextGradient(text: String, modifier: Modifier = Modifier) {
    Text(
        text = text,
        modifier = modifier.textGradient(gradientBrush()),
        style = AppTheme.fonts.normalText,
    )
}

@Composable
fun MediumTextGradient(text: String, modifier: Modifier = Modifier) {
    Text(
        text = text,
        modifier = modifier.textGradient(gradientBrush()),
        style = AppTheme.fonts.mediumText,
    )
}
