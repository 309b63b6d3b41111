/*
 * Wraps OutlinedTextField so that while isLoading is true the field is read-only, its text takes
 * the onBackground colour instead of onPrimary, and its 1 dp border uses the outline colour;
 * otherwise the border colour is transparent.
 */
package dev.prinenex.tpool.ui_module.views.text

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import dev.prinenex.tpool.ui.theme.AppTheme

@Composable
fun OutlinedLoadingTextField(
    text: String, onChangeText: (String) -> Unit, isLoading: Boolean, modifier: Modifier = Modifier,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    placeholder: String = "",
    maxLines : Int? = null,
) {
    OutlinedTextField(
        modifier = modifier,
        text = text,
        onChangeText = onChangeText,
        maxLines = maxLines ?: Int.MAX_VALUE,
        readOnly = isLoading,
        placeholder = placeholder,
        textStyle = AppTheme.fonts.normalText.copy(
            color = if (!isLoading) AppTheme.colorScheme.onPrimary else AppTheme.colorScheme.onBackground
        ),
        keyboardOptions = keyboardOptions,
        borderStroke = BorderStroke(1.dp, if (isLoading) AppTheme.colorScheme.outline else AppTheme.colorScheme.transparent)
    )
}
