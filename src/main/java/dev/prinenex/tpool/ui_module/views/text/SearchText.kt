/*
 * Renders a 36.dp-high search input by passing BasicTextFieldString the theme's normal font, a
 * rounded search icon, a thin outlined border with 8.dp corners and a transparent background. It
 * holds no state of its own: the caller owns the current text and receives every edit through
 * onValueChange.
 */
package dev.prinenex.tpool.ui_module.views.text

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import dev.prinenex.tpool.ui.theme.AppTheme

@Composable
fun SearchText(
    text: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    placeholderText: String = ""
) {
    // Typed text is drawn in onBackground, while the placeholder and the border below both use
    // onSecondaryContainer.
    val searchTextStyle = AppTheme.fonts.normalText.copy(
        color = AppTheme.colorScheme.onBackground
    )

    // The fixed height is chained after the caller's modifier. With the default empty
    // placeholderText, the placeholder slot shows no hint.
    BasicTextFieldString(
        text = text,
        onValueChange = onValueChange,
        modifier = modifier
            .height(36.dp),
        textStyle = searchTextStyle,
        placeholder = {
            Text(
                text = placeholderText,
                style = AppTheme.fonts.normalText.copy(
                    color = AppTheme.colorScheme.onSecondaryContainer
                )
            )
        },
        leadingIcon = {
            Icon(
                Icons.Rounded.Search,
                contentDescription = "search text field"
            )
        },
        shape = RoundedCornerShape(8.dp),
        backgroundColor = AppTheme.colorScheme.transparent,
        border = BorderStroke(
            width = 0.5.dp,
            color = AppTheme.colorScheme.onSecondaryContainer
        ),
        contentPadding = PaddingValues(start = 16.dp)
    )
}
