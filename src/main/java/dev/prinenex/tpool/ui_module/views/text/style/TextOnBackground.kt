/*
 * Wraps Material 3 Text in composables that each take one text style from AppTheme.fonts and
 * recolour it with AppTheme.colorScheme.onBackground, so callers pass only the string and an
 * optional modifier. The positional argument to TextStyle.copy is its color parameter. Size,
 * weight and any alignment therefore stay as the theme style defines them, and only the colour
 * changes. The functions share no state and need no call order; they differ only in which style
 * they read and which Text parameters they forward.
 */
package dev.prinenex.tpool.ui_module.views.text.style

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import dev.prinenex.tpool.ui.theme.AppTheme

@Composable
fun SmallTextOnBackground(text: String, modifier: Modifier = Modifier) = Text(
    text = text,
    modifier = modifier,
    style = AppTheme.fonts.smallText.copy(AppTheme.colorScheme.onBackground)
)
@Composable
fun SmallSemiboldTextOnBackground(text: String, modifier: Modifier = Modifier) = Text(
    text = text,
    modifier = modifier,
    style = AppTheme.fonts.smallSemiboldText.copy(AppTheme.colorScheme.onBackground)
)

/**
 * Only this wrapper forwards overflow. With the defaults Clip and Int.MAX_VALUE, text wraps onto
 * as many lines as it needs, and overflow matters only once maxLines caps it. For example,
 * maxLines = 1 with TextOverflow.Ellipsis trims a long line to one line ending in an ellipsis.
 */
@Composable
fun NormalTextOnBackground(
    text: String,
    modifier: Modifier = Modifier,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE
) = Text(
    text = text,
    modifier = modifier,
    style = AppTheme.fonts.normalText.copy(AppTheme.colorScheme.onBackground),
    overflow = overflow,
    maxLines = maxLines
)

/**
 * Forwards maxLines but not overflow, so when maxLines cuts the text, Text's default overflow
 * handling applies.
 */
@Composable
fun NormalTextOnBackgroundCenter(
    text: String,
    modifier: Modifier = Modifier,
    maxLines: Int = Int.MAX_VALUE
) = Text(
        text = text,
        modifier = modifier,
        style = AppTheme.fonts.normalTextCenter.copy(AppTheme.colorScheme.onBackground),
        maxLines = maxLines
    )

@Composable
fun NormalSemiboldTextOnBackground(text: String, modifier: Modifier = Modifier) = Text(
        text = text,
        modifier = modifier,
        style = AppTheme.fonts.normalSemiboldText.copy(AppTheme.colorScheme.onBackground)
    )

@Composable
fun NormalBoldTextOnBackground(text: String, modifier: Modifier = Modifier) = Text(
        text = text,
        modifier = modifier,
        style = AppTheme.fonts.normalBoldText.copy(AppTheme.colorScheme.onBackground)
    )

@Composable
fun MediumTextOnBackground(text: String, modifier: Modifier = Modifier) = Text(
        text = text,
        modifier = modifier,
        style = AppTheme.fonts.mediumText.copy(AppTheme.colorScheme.onBackground)
    )

@Composable
fun MediumSemiboldTextOnBackground(text: String, modifier: Modifier = Modifier) = Text(
        text = text,
        modifier = modifier,
        style = AppTheme.fonts.mediumSemiboldText.copy(AppTheme.colorScheme.onBackground)
    )

@Composable
fun MediumTextOnBackgroundCenter(text: String, modifier: Modifier = Modifier) = Text(
        text = text,
        modifier = modifier,
        style = AppTheme.fonts.mediumTextCenter.copy(AppTheme.colorScheme.onBackground)
    )

@Composable
fun MediumBoldTextOnBackground(text: String, modifier: Modifier = Modifier) = Text(
    text = text,
    modifier = modifier,
    style = AppTheme.fonts.mediumBoldText.copy(AppTheme.colorScheme.onBackground)
)

@Composable
fun MediumBoldTextOnBackgroundCenter(text: String, modifier: Modifier = Modifier) = Text(
    text = text,
    modifier = modifier,
    style = AppTheme.fonts.mediumBoldTextCenter.copy(AppTheme.colorScheme.onBackground)
)

/**
 * Takes neither maxLines nor overflow, so long text here wraps without a line limit.
 */
@Composable
fun MegaBoldTextOnBackground(text: String, modifier: Modifier = Modifier) = Text(
        text = text,
        modifier = modifier,
        style = AppTheme.fonts.megaBoldText.copy(AppTheme.colorScheme.onBackground)
    )
