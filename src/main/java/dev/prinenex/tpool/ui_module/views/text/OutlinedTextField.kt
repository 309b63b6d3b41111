/*
 * Wraps BasicTextFieldString in an outlined, rounded input with themed defaults, a gradient
 * cursor, an optional leading icon and, for password fields, a tap-to-reveal toggle. The caller
 * owns the text: each edit goes out through onChangeText and must come back as text before it
 * shows. The only local state is the reveal flag, which drives both the masking and the trailing
 * icon's drawable, so one tap updates both in the same recomposition.
 */
package dev.prinenex.tpool.ui_module.views.text

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp

import dev.prinenex.tpool.res_module.R
import dev.prinenex.tpool.ui.theme.AppTheme

@Composable
fun OutlinedTextField(
    text: String,
    onChangeText: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    textStyle: TextStyle =  AppTheme.fonts.normalText,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    maxLines: Int = Int.MAX_VALUE,
    isPassword: Boolean = false,
    placeholder: String = "",
    placeholderTextStyle: TextStyle = AppTheme.fonts.normalText.copy(color = AppTheme.colorScheme.onSecondaryContainer),
    leadingIconResId: Int? = null,
    borderStroke: BorderStroke = BorderStroke(1.dp, AppTheme.colorScheme.onSecondaryContainer),
    containerColor: Color = AppTheme.colorScheme.transparent
) {

    // Starts hidden and survives recomposition; it is kept even while isPassword is false, so a
    // field switched back to password mode reuses the last choice.
    var showPassword by remember { mutableStateOf(false) }

    // The caller's modifier runs first, so the 40dp minimum height only applies when it leaves the
    // height unconstrained.
    val modifierInput = modifier.defaultMinSize(minHeight = 40.dp).fillMaxWidth()

    // Masks only when both hold: isPassword=true with showPassword=false gives dots, while
    // showPassword=true or isPassword=false gives plain text.
    val visualTransformation = when (isPassword and (!showPassword)) {
        true -> PasswordVisualTransformation()
        else -> VisualTransformation.None
    }

    // Used only for the cursor, painted top to bottom from startGradient to endGradient.
    val gradientBrush = Brush.verticalGradient(
        listOf(
            AppTheme.colorScheme.startGradient,
            AppTheme.colorScheme.endGradient
        )
    )

    // A null id yields a null slot, so no leading icon is laid out; the null content description
    // keeps the icon out of accessibility announcements.
    val leadingIcon: (@Composable (() -> Unit))? = leadingIconResId?.let {
        {
            Icon(
                ImageVector.vectorResource(it),
                null,
                tint= AppTheme.colorScheme.onSecondaryContainer
            )
        }
    }

    // Eye icon toggles whether the password is shown in plain text
    val trailingIcon: (@Composable (() -> Unit))? = when (isPassword) {
        true -> {
            {
                // The indication is null, so taps give no ripple. Flipping showPassword swaps the
                // icon to ic_eye_off while the text is revealed and back to ic_eye when masked.
                Icon(
                    imageVector = ImageVector.vectorResource(if (showPassword) R.drawable.ic_eye_off else R.drawable.ic_eye),
                    contentDescription = null,
                    modifier = Modifier
                        .clip(CircleShape)
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                            onClick = { showPassword = !showPassword }
                        ),
                    tint= AppTheme.colorScheme.onSecondaryContainer
                )
            }
        }

        else -> null
    }

    // The corner radius is fixed at 8dp here and is not a parameter.
    BasicTextFieldString(
        text = text,
        onValueChange = onChangeText,
        modifier = modifierInput,
        enabled = enabled,
        readOnly = readOnly,
        textStyle = textStyle,
        keyboardOptions = keyboardOptions,
        maxLines = maxLines,
        visualTransformation = visualTransformation,
        cursorBrush = gradientBrush,
        placeholder = {
            Text(
                text = placeholder,
                style = placeholderTextStyle
            )
        },
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        backgroundColor = containerColor,
        border = borderStroke,
        shape = RoundedCornerShape(8.dp)
    )
}
