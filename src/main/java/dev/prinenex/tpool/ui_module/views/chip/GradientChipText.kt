/*
 * Wraps GradientChip with a single Text as its content, so callers pass a string instead of a
 * composable slot. Selection, click handler, modifier and shape are passed through unchanged.
 */
package dev.prinenex.tpool.ui_module.views.chip

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

import dev.prinenex.tpool.ui.theme.AppTheme

/**
 * The default style reads the theme's small text with the onBackground color. The text color
 * therefore stays the same whether the chip is selected or not, while the background changes.
 */
@Composable
fun GradientChipText(
    text: String,
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    style: TextStyle = AppTheme.fonts.smallText.copy(color = AppTheme.colorScheme.onBackground),
    shape: Shape = RoundedCornerShape(8.dp),
) {
    GradientChip(
        selected = selected,
        onClick = onClick,
        modifier = modifier,
        shape = shape,
        content = {
            Text(
                text = text,
                style = style
            )
        }
    )
}
