/*
 * Builds a full-width sign-in text field on top of BasicTextFieldString, with optional password
 * masking and an optional leading icon. The caller owns the text: each edit goes to onChangeText,
 * and the field only shows what comes back in text.
 */
package dev.prinenex.tpool.flow.auth.authorization.views

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import dev.prinenex.tpool.ui.theme.AppTheme
import dev.prinenex.tpool.ui_module.views.text.BasicTextFieldString

@Composable
fun AuthorizationTextFieldNoRedact(
    text: String,
    onChangeText: (String) -> Unit,
    modifier: Modifier = Modifier,
    isPassword: Boolean = false,
    @DrawableRes leadingIconResId: Int? = null
) {
    // Kotlin allows the two unnamed booleans after named arguments only while each earlier named
    // argument sits at its own position. Moving text, onValueChange or modifier out of place would
    // stop this call from compiling.
    BasicTextFieldString(
        text = text,
        onValueChange = onChangeText,
        modifier = modifier
            .fillMaxWidth()
            .defaultMinSize(
                minHeight = 40.dp
            ),
        false,
        true,
        textStyle = AppTheme.fonts.normalText.copy(color = AppTheme.colorScheme.onBackground),
        visualTransformation = if (isPassword) PasswordVisualTransformation() else VisualTransformation.None,
        leadingIcon = if (leadingIconResId != null) {
            {
                // The non-null check above smart-casts the parameter, so vectorResource gets a
                // plain Int.
                Icon(
                    imageVector = ImageVector.vectorResource(leadingIconResId),
                    contentDescription = null,
                    tint = AppTheme.colorScheme.onBackground
                )
            }
        } else {
            // When no icon id is given, the leadingIcon slot gets null rather than an empty
            // composable.
            null
        },
        shape = RoundedCornerShape(8.dp),
        backgroundColor = AppTheme.colorScheme.outline
    )
}
