/*
 * Renders one line of text in which a plain sentence in the theme's normal font is followed by a
 * link phrase painted with the theme's start-to-end gradient. Tapping the link phrase calls
 * onClickTelegramBotTag through a link interaction listener, so the caller decides what the tap
 * does.
 */
package dev.prinenex.tpool.feature.settings.telegram_bot.views

import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withLink
import androidx.compose.ui.text.withStyle

import dev.prinenex.tpool.res_module.R
import dev.prinenex.tpool.ui.theme.AppTheme

private const val telegram_bot_tag = "telegram_tag"

@Composable
fun GoToTelegramBotText(
    onClickTelegramBotTag: () -> Unit,
    modifier: Modifier = Modifier
) {
    val gradient = Brush.linearGradient(
        colors = listOf(
            AppTheme.colorScheme.startGradient,
            AppTheme.colorScheme.endGradient
        )
    )
    val textNormal = stringResource(R.string.telegram_bot_go_to_bot_text)
    val textLink = stringResource(R.string.telegram_bot_go_to_bot_text_link)
    // The link style paints the link text with the gradient brush instead of a solid color.
    val invalidStyles = TextLinkStyles(
        style = SpanStyle(brush = gradient)
    )
    // Keyed on the callback so the listener is rebuilt only when a different callback instance is
    // passed; otherwise the same listener survives recompositions.
    val toTelegramBotLinkListener = remember(onClickTelegramBotTag) {
        LinkInteractionListener {
            onClickTelegramBotTag()
        }
    }

    BasicText(
        text = buildAnnotatedString {
            // The text style is converted to a SpanStyle because withStyle on an annotated string
            // takes span styles, so only character-level attributes such as font and color carry
            // over.
            withStyle(AppTheme.fonts.normalText.copy(
                color = AppTheme.colorScheme.onSecondaryContainer
            ).toSpanStyle()) {
                append(textNormal)
            }
            // A Clickable annotation carries no URL, so a tap only runs the listener and opens
            // nothing by itself.
            withLink(
                LinkAnnotation.Clickable(
                    tag = telegram_bot_tag,
                    styles = invalidStyles,
                    linkInteractionListener = toTelegramBotLinkListener
                )
            ) {
                append(textLink)
            }
        },
        modifier = modifier
    )
}
