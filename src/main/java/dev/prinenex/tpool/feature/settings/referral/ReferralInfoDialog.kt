/*
 * Shows the referral explanation as a full-width modal card: one paragraph of text, a clickable
 * link run at its end, and a close button. The caller owns visibility. FadeInFadeOutAnimation
 * animates the dialog in and out as `visible` changes, so the dialog stays up until the caller
 * passes false. Back, outside taps and the close button all call onDismissRequest. Only the link
 * run calls onClickTag.
 */
package dev.prinenex.tpool.feature.settings.referral

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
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
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import dev.prinenex.tpool.res_module.R
import dev.prinenex.tpool.ui.animation.FadeInFadeOutAnimation
import dev.prinenex.tpool.ui.theme.AppTheme
import dev.prinenex.tpool.ui_module.views.button.GradientButton

@Composable
fun ReferralInfoDialog(
    visible: Boolean,
    onDismissRequest: () -> Unit,
    onClickTag: () -> Unit
) {
    // Built on every recomposition from the theme's two gradient colours and used only to colour
    // the link text.
    val gradientBrush = Brush.linearGradient(
        listOf(
            AppTheme.colorScheme.startGradient,
            AppTheme.colorScheme.endGradient
        )
    )

    FadeInFadeOutAnimation(visible) {
        Dialog(
            onDismissRequest = onDismissRequest,
            properties = DialogProperties(
                usePlatformDefaultWidth = false
            )
        ) {
            // The first padding sits outside the background, leaving a 20dp margin around the
            // card. The second padding sits inside it, as content spacing.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp)
                    .background(AppTheme.colorScheme.background, RoundedCornerShape(16.dp))
                    .defaultMinSize(minHeight = 260.dp)
                    .padding(horizontal = 20.dp, vertical = 24.dp),
                contentAlignment = Alignment.TopStart
            ) {

                // Keyed on the callback, so a new listener is built only when the caller passes a
                // different lambda. Within this block the name now means the listener.
                val onClickTag = remember(onClickTag) {
                    LinkInteractionListener {
                        onClickTag()
                    }
                }

                val styles = TextLinkStyles(
                    style = SpanStyle(brush = gradientBrush)
                )

                val infoText = buildAnnotatedString {
                    // Only the leading text gets the small font and onSecondaryContainer colour.
                    // The link run gets its styling from `styles` instead.
                    withStyle(AppTheme.fonts.smallText.copy(color = AppTheme.colorScheme.onSecondaryContainer).toSpanStyle()) {
                        append(stringResource(id = R.string.referral_dialog_info_text_1))
                    }

                    withLink(LinkAnnotation.Clickable(telegram_tag, styles = styles, onClickTag)) {
                        append(stringResource(id = R.string.referral_dialog_info_text_2))
                    }
                }

                // The 60dp bottom gap is larger than the 40dp button pinned to the bottom, so the
                // text never runs under it.
                BasicText(text = infoText, modifier = Modifier.padding(bottom = 60.dp))

                GradientButton(
                    onClick = onDismissRequest, text = stringResource(id = R.string.close),
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .fillMaxWidth()
                        .height(40.dp),
                    shape = RoundedCornerShape(8.dp)
                )
            }
        }
    }
}

/**
 * Used only as the identifier of the single clickable annotation.
 */
private const val telegram_tag = "telegram_tag"
