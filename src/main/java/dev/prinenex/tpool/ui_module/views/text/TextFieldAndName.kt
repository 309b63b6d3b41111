/*
 * Renders a labelled text input: an optional label sits above a full-width field, and the field
 * can show a placeholder and one trailing element. The caller owns the text and receives edits
 * through onChangeText. A local showPassword flag drives both the masking of password input and
 * the eye icon that toggles it. When the input is a password, the eye icon takes the trailing slot
 * instead of any trailing text.
 */
package dev.prinenex.tpool.ui_module.views.text

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import dev.prinenex.tpool.res_module.R
import dev.prinenex.tpool.ui.theme.AppTheme
import dev.prinenex.tpool.ui_module.views.text.style.MediumTextOnBackground

/**
 * Default text styles come from AppTheme, so the defaults follow the current theme. The
 * placeholder default uses onSecondaryContainer, which sets it apart from the typed text.
 */
@Composable
fun TextFieldAndName(
    text: String,
    onChangeText: (String) -> Unit,
    modifier: Modifier = Modifier,
    label: String? = null,
    textStyle: TextStyle = AppTheme.fonts.mediumText
        .copy(color = AppTheme.colorScheme.onBackground),
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    isPassword: Boolean = false,
    enabled: Boolean = true,
    singleLine: Boolean = false,
    placeholder: String? = null,
    placeholderStyle: TextStyle = AppTheme.fonts.mediumText
        .copy(color = AppTheme.colorScheme.onSecondaryContainer),
    trailingText: String? = null,
    trailingTextStyle: TextStyle = AppTheme.fonts.mediumText
        .copy(color = AppTheme.colorScheme.onBackground)
) {
    // Starts false, so password input is masked on first display. It is held with remember, so it
    // persists across recompositions while this composable stays in composition.
    var showPassword by remember { mutableStateOf(false) }
    // The 8dp spacing appears only between children, so with no label there is no gap above the
    // field.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // A null label adds nothing, while an empty string still adds an element and the 8dp gap.
        if (label != null) MediumTextOnBackground(label)
        // Masking applies only when isPassword is true and showPassword is false. For example,
        // isPassword=true starts masked, and one tap on the eye sets VisualTransformation.None.
        BasicTextFieldString(
            text = text,
            onValueChange = onChangeText,
            modifier = Modifier
                .fillMaxWidth(),
            enabled = enabled,
            singleLine = singleLine,
            textStyle = textStyle,
            keyboardOptions = keyboardOptions,
            visualTransformation = if (isPassword and !showPassword) PasswordVisualTransformation() else VisualTransformation.None,
            placeholder = if (placeholder != null) {
                {
                    Text(
                        text = placeholder,
                        style = placeholderStyle
                    )
                }
            } else {
                // Passing null rather than an empty lambda leaves the field with no placeholder
                // content at all.
                null
            },
            trailingIcon = when {
                // This branch is checked first, so a password field ignores trailingText even when
                // it is set.
                isPassword -> {
                    {
                        // The icon shows the current state. While the text is visible it shows
                        // eye-off, and while the text is masked it shows eye.
                        val iconRes = if (showPassword) R.drawable.ic_eye_off else R.drawable.ic_eye
                        Icon(
                            imageVector = ImageVector.vectorResource(iconRes),
                            contentDescription = null,
                            modifier = Modifier
                                .clip(CircleShape)
                                .clickable(
                                    interactionSource = remember { MutableInteractionSource() },
                                    indication = null
                                ) {
                                    // Flipping this state recomposes the field, which updates the
                                    // masking and the icon together.
                                    showPassword = !showPassword
                                },
                            tint = AppTheme.colorScheme.onSecondaryContainer
                        )
                    }
                }

                // Only used for non-password fields. With neither option set, no trailing element
                // is passed.
                trailingText != null -> {
                    {
                        Text(
                            text = trailingText,
                            style = trailingTextStyle
                        )
                    }
                }

                else -> null
            }
        )
    }
}
