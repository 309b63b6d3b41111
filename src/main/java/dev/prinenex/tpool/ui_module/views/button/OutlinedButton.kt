/*
 * Wraps the Material3 Button with app theme defaults: a transparent container, a 1 dp border in
 * the onSecondaryContainer color, and a semibold label in the onBackground color. Every styling
 * parameter can be overridden, and the button shows only a single text label.
 */
package dev.prinenex.tpool.ui_module.views.button

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

import dev.prinenex.tpool.ui.theme.AppTheme

/**
 * Defaults read AppTheme during composition, so they follow the current theme. Passing null for
 * border or elevation removes them.
 */
@Composable
fun OutlinedButton(
    onClick: () -> Unit,
    text: String,
    modifier: Modifier = Modifier,
    textStyle: TextStyle = AppTheme.fonts.mediumSemiboldText.copy(color = AppTheme.colorScheme.onBackground),
    enabled: Boolean = true,
    shape: Shape = ButtonDefaults.shape,
    colors: ButtonColors = ButtonDefaults.buttonColors(containerColor = AppTheme.colorScheme.transparent),
    elevation: ButtonElevation? = ButtonDefaults.buttonElevation(),
    border: BorderStroke? = BorderStroke(1.dp, AppTheme.colorScheme.onSecondaryContainer),
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    interactionSource: MutableInteractionSource? = null
) {
    // All arguments go unchanged to Button. This function only supplies the label content.
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = shape,
        colors = colors,
        elevation = elevation,
        border = border,
        contentPadding = contentPadding,
        interactionSource = interactionSource
    ) {
        // A color set in textStyle takes precedence over the content color from colors. Changing
        // colors alone does not recolor the label while the style carries a color.
        Text(
            text = text,
            style = textStyle
        )
    }
}
