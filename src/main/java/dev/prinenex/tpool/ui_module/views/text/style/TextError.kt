/*
 * Shows text in the theme's normal font recolored with the error color. It matches TextRules'
 * default except for the larger font and the missing gradient option.
 */
package dev.prinenex.tpool.ui_module.views.text.style

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import dev.prinenex.tpool.ui.theme.AppTheme

@Composable
fun NormalTextError(
    text: String,
    modifier: Modifier = Modifier,
) {
    Text(
        text = text,
        modifier = modifier,
        style = AppTheme.fonts.normalText.copy(
            color = AppTheme.colorScheme.error
        )
    )
}
