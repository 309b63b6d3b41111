/*
 * Renders a single-line editable field over a TextFieldValue, drawing its rounded surface and
 * optional border in the decoration box around the inner text field.
 */
package dev.prinenex.tpool.ui_module.views.text

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp

import dev.prinenex.tpool.ui.theme.AppTheme

/**
 * BasicTextField over a TextFieldValue (text with cursor and selection), single line, with a
 * rounded border; fieldModifier goes to the field itself.
 */
@Composable
fun BasicTextFieldValue(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    fieldModifier: Modifier = Modifier,
    textStyle: TextStyle = AppTheme.fonts.normalText,
    borderStroke: BorderStroke? = null
) {
    // The width fill and 50.dp minimum height come after fieldModifier in the chain, so the
    // caller's modifiers act outside them. In the decoration, a null borderStroke gives a
    // zero-width transparent border, so one modifier chain serves both cases. The border is placed
    // before the background, so it draws over the filled surface.
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = fieldModifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = 50.dp),
        textStyle = textStyle,
        singleLine = true,
        cursorBrush = SolidColor(AppTheme.colorScheme.onBackground),
        decorationBox = { innerTextField ->
            Box(
                modifier = Modifier
                    .border(
                        width = borderStroke?.width ?: 0.dp,
                        brush = borderStroke?.brush ?: SolidColor(AppTheme.colorScheme.transparent),
                        shape = RoundedCornerShape(16.dp)
                    )
                    .background(AppTheme.colorScheme.surface, RoundedCornerShape(16.dp))
                    .padding(horizontal = 16.dp, vertical = 14.dp),
                contentAlignment = Alignment.CenterStart
            ) {
                // The decoration box must call innerTextField exactly once; the 16.dp horizontal
                // and 14.dp vertical padding keeps the text off the rounded edge.
                innerTextField()
            }
        }
    )
}
