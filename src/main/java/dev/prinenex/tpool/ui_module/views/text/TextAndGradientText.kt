/*
 * Shows one run of text in which a plain prefix is followed by a gradient-painted suffix. Both
 * parts are built into a single annotated string.
 */
package dev.prinenex.tpool.ui_module.views.text

import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.withStyle

import dev.prinenex.tpool.ui.theme.AppTheme
import dev.prinenex.tpool.ui_module.views.text.style.gradientBrush

@Composable
fun TextAndGradientText(
    text: String,
    gradientText: String,
    modifier: Modifier = Modifier,
    style: TextStyle = AppTheme.fonts.mediumText.copy(
        color = AppTheme.colorScheme.onBackground
    )
) {
    val annotatedText = buildAnnotatedString {
        withStyle(style.toSpanStyle()) {
            append(text)
        }

        // Same span style as the prefix; the added brush paints this suffix in place of the solid
        // color.
        withStyle(style.toSpanStyle().copy(brush = gradientBrush())) {
            append(gradientText)
        }
    }

    // Only span attributes of style reach BasicText; paragraph settings are dropped by
    // toSpanStyle.
    BasicText(
        text = annotatedText,
        modifier = modifier
    )
}
