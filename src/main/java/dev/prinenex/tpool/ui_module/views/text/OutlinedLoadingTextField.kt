package dev.prinenex.tpool.ui_module.views.text

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import dev.prinenex.tpool.ui.theme.AppTheme

/**
 * isLoading switches editability, text colour and outline colour together, so toggling it changes
 * all three at once; with isLoading false the outline takes the theme's transparent colour.
 */
@Composable
fun OutlinedLoadingTextField(
    text: String, onChangeText: (String) -> Unit, isLoading: Boolean, modifier: Modifier = Modifier,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    placeholder: String = "",
    maxLines : Int? = null,
) {
    OutlinedTextField(
        modifier = modifier,
        value = text,
        onValueChange = onChangeText,
        maxLines = maxLines,
        readOnly = !isLoading,
        placeholder = placeholder,
        textStyle = AppTheme.fonts.normalText.copy(
            color = if (!isLoading) AppTheme.colorScheme.onPrimary else AppTheme.colorScheme.onBackground
        ),
        keyboardOptions = keyboardOptions,
        outlineColor = if (isLoading) AppTheme.colorScheme.outline else AppTheme.colorScheme.transparent
    )
}
