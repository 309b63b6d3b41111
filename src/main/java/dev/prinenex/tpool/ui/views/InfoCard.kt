package dev.prinenex.tpool.ui.views

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

import dev.prinenex.tpool.ui.theme.AppTheme

/**
 * Информационная карточка.
 * @param text текст.
 * @param modifier модификатор. Необязателен.
 * @param style стиль текста. Необязателен.
 * @param leadingContent контент который будет находиться в левой части карточки. Необязателен.
 * @param trailingContent контент который будет находиться в правой части карточки. Необязателен.
 */
@Composable
fun InfoCard(
    text: String,
    modifier: Modifier = Modifier,
    style: TextStyle = AppTheme.fonts.smallSemiboldText.copy(color = AppTheme.colorScheme.errorContainer),
    leadingContent: (@Composable () -> Unit)? = null,
    trailingContent: (@Composable () -> Unit)? = null
) {
    // The background is applied before the padding, so the tint covers the whole card including
    // its 12dp horizontal inset. The card is at least 48dp tall.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = 48.dp)
            .background(
                AppTheme.colorScheme.errorContainer.copy(alpha = 0.10f),
                RoundedCornerShape(8.dp)
            )
            .padding(horizontal = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null slot emits nothing, so no 8dp gap is added for it.
        leadingContent?.invoke()
        // Weight 1 gives the text all the width the slots leave, which keeps trailing content at
        // the right edge.
        Text(
            modifier = Modifier.weight(1f),
            text = text,
            style = style
        )
        trailingContent?.invoke()
    }
}
