/*
 * Four text composables share the theme's onSecondaryContainer color and differ only in font
 * style: small, normal, medium and a medium center variant. Only the small and normal ones expose
 * overflow and line limits.
 */
package dev.prinenex.tpool.ui_module.views.text.style

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow

import dev.prinenex.tpool.ui.theme.AppTheme

/**
 * With the defaults of Clip and Int.MAX_VALUE lines, text wraps freely. Callers must pass a
 * smaller maxLines together with Ellipsis to get a truncation marker.
 */
@Composable
fun SmallTextSecondaryOnBackground(
    text: String,
    modifier: Modifier = Modifier,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
) {
    Text(
        text = text,
        modifier = modifier,
        overflow = overflow,
        maxLines = maxLines,
        style = AppTheme.fonts.smallText.copy(
            color = AppTheme.colorScheme.onSecondaryContainer
        )
    )
}

@Composable
fun NormalTextSecondaryOnBackground(
    text: String,
    modifier: Modifier = Modifier,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
) {
    Text(
        text = text,
        modifier = modifier,
        overflow = overflow,
        maxLines = maxLines,
        style = AppTheme.fonts.normalText.copy(
            color = AppTheme.colorScheme.onSecondaryContainer
        )
    )
}

@Composable
fun MediumTextSecondaryOnBackground(
    text: String,
    modifier: Modifier = Modifier,
) {
    Text(
        text = text,
        modifier = modifier,
        style = AppTheme.fonts.mediumText.copy(
            color = AppTheme.colorScheme.onSecondaryContainer
        )
    )
}

/**
 * The only difference from MediumTextSecondaryOnBackground is the mediumTextCenter font style,
 * which is copied with the same color.
 */
@Composable
fun MediumTextSecondaryOnBackgroundCenter(
    text: String,
    modifier: Modifier = Modifier,
) {
    Text(
        text = text,
        modifier = modifier,
        style = AppTheme.fonts.mediumTextCenter.copy(
            color = AppTheme.colorScheme.onSecondaryContainer
        )
    )
}
