/*
 * Draws a row with a checkbox beside a sentence whose trailing part is a link. The checked state
 * comes entirely from the caller. A tap on the checkbox or the plain text calls onClickCheckBox,
 * and a tap on the link span calls onClickLink. Only the link listener and the interaction source
 * are remembered across recompositions.
 */
package dev.prinenex.tpool.flow.auth.authorization.send_mail.views

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withLink
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import dev.prinenex.tpool.flow.auth.authorization.views.AuthorizationCheckBox
import dev.prinenex.tpool.res_module.R
import dev.prinenex.tpool.ui.theme.AppTheme

/**
 * Tag on the link span; any code that finds the link annotation by tag must use this same value.
 */
const val agreementLink = "agreement_link"

@Composable
fun AgreementRow(
    checked: Boolean,
    onClickCheckBox: () -> Unit,
    onClickLink: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // The caller's checked flag drives the box, and the row never flips it itself, so
        // onClickCheckBox must update checked for the box to change.
        AuthorizationCheckBox(
            visible = checked,
            onClick = onClickCheckBox,
        )

        val linkStyle = TextLinkStyles(
            style = AppTheme.fonts.normalUltralightText
                .copy(color = AppTheme.colorScheme.link)
                .toSpanStyle(),
        )

        // Keyed on onClickLink so that a new lambda from the caller gets a fresh listener rather
        // than a stale one, while an unchanged lambda reuses it.
        val linkListener = remember(onClickLink) {
            LinkInteractionListener {
                onClickLink()
            }
        }

        // Two spans are appended with no separator between them, so any space between the sentence
        // and the link must come from the string resources.
        val linkText = buildAnnotatedString {
            withStyle(
                style = AppTheme.fonts.normalUltralightText
                    .copy(color = AppTheme.colorScheme.onSecondaryContainer)
                    .toSpanStyle(),
            ) {
                append(stringResource(R.string.send_mail_agreement))
            }

            withLink(
                link = LinkAnnotation.Clickable(
                    tag = agreementLink,
                    styles = linkStyle,
                    linkInteractionListener = linkListener,
                ),
            ) {
                append(stringResource(R.string.send_mail_agreement_link))
            }
        }

        // Kept across recompositions; with indication set to null it exists only to give clickable
        // a source without a ripple.
        val interactionSource = remember { MutableInteractionSource() }

        // Tapping the text outside the link toggles the checkbox, without ripple
        BasicText(
            text = linkText,
            modifier = Modifier.clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = onClickCheckBox,
            )
        )
    }
}
