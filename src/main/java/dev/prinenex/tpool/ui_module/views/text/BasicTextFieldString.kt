/*
 * Wraps Compose's BasicTextField as a themed input for a single String, taking its default font
 * and colours from AppTheme. The caller's text and onValueChange pass straight through, and a
 * decoration box lays out the field. That box draws a rounded background and optional border, then
 * places an optional leading icon, the text area with its placeholder, and an optional trailing
 * icon in one row. A null border becomes a 0dp transparent stroke, so the same modifier chain
 * serves both cases.
 */
package dev.prinenex.tpool.ui_module.views.text

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp

import dev.prinenex.tpool.ui.theme.AppTheme

/**
 * The caller owns the state: the field only shows the text it is given, so an onValueChange that
 * does not feed the new string back into text leaves the field unchanged. singleLine defaults to
 * true, so maxLines and minLines only matter when a caller turns it off.
 */
@Composable
fun BasicTextFieldString(
    text: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    textStyle: TextStyle = AppTheme.fonts.normalText,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    singleLine: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    cursorBrush: Brush = SolidColor(AppTheme.colorScheme.onBackground),
    leadingIcon: @Composable (() -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = null,
    placeholder: @Composable (() -> Unit)? = null,
    shape: Shape = RoundedCornerShape(16.dp),
    backgroundColor: Color = AppTheme.colorScheme.surface,
    border: BorderStroke?= null,
    contentPadding: PaddingValues = PaddingValues(horizontal = 16.dp)
){
    // The caller's modifier comes first, and the 50dp minimum height then applies only where no
    // earlier constraint already sets a larger minimum.
    BasicTextField(
        value = text,
        onValueChange = onValueChange,
        modifier = modifier
            .defaultMinSize(
                minHeight = 50.dp
            )
            .background(AppTheme.colorScheme.transparent)
        ,
        enabled = enabled,
        readOnly = readOnly,
        textStyle = textStyle,
        keyboardOptions = keyboardOptions,
        singleLine = singleLine,
        maxLines = maxLines,
        minLines = minLines,
        visualTransformation = visualTransformation,
        cursorBrush = cursorBrush,
        decorationBox =  { innerTextField ->
            Row(
                modifier = Modifier
                    .border(
                        width = border?.width ?: 0.dp,
                        brush = border?.brush ?: SolidColor(AppTheme.colorScheme.transparent),
                        shape = shape
                    )
                    .background(
                        color = backgroundColor,
                        shape = shape
                    )
                    .padding(contentPadding)
            ) {
                // The 4dp gap sits inside the icon's Box, so a missing icon adds no space.
                leadingIcon?.let {
                    Box(modifier = Modifier.padding(end = 4.dp)) {
                        leadingIcon()
                    }
                }

                // Weight 1 gives the text area all the width the icons leave over, which pushes
                // the trailing icon to the right edge.
                Box(
                    modifier = Modifier.weight(1f)
                ) {
                    // isBlank is also true for text of only spaces, so the placeholder stays
                    // visible while only spaces are typed.
                    placeholder?.let {
                        // Placeholder is only shown while the field has no text
                        if (text.isBlank()) {
                            placeholder()
                        }
                    }
                    // Drawn after the placeholder in the same Box, so the typed text and cursor
                    // paint on top of it.
                    innerTextField()
                }

                trailingIcon?.let {
                    Box(modifier = Modifier.padding(start = 4.dp)) {
                        trailingIcon()
                    }
                }
            }
        }
    )
}
