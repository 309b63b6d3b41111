/*
 * Draws a Material3 Button with 16 dp rounded corners, a surfaceContainer fill and one text label.
 * Callers can change only the label style, shape and enabled state. Elevation, border and padding
 * keep Button's defaults.
 */
package dev.prinenex.tpool.ui_module.views.button

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

import dev.prinenex.tpool.ui.theme.AppTheme

@Composable
fun SubmitButton(
    onClick: () -> Unit,
    text: String,
    modifier: Modifier = Modifier,
    textStyle: TextStyle = AppTheme.fonts.mediumSemiboldText.copy(color = AppTheme.colorScheme.onBackground),
    enabled: Boolean = true,
    shape: Shape = RoundedCornerShape(16.dp)
) {
    // Only the container color is themed here. Content and disabled colors come from
    // ButtonDefaults.
    val colors = ButtonDefaults.buttonColors(
        containerColor = AppTheme.colorScheme.surfaceContainer
    )

    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = shape,
        colors = colors
    ) {
        // The label color comes from textStyle, which overrides the content color from the button
        // colors.
        Text(
            text = text,
            style = textStyle
        )
    }
}
