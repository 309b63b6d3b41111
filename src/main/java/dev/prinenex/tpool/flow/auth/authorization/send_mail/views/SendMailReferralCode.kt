/*
 * Shows a 40dp-high slot holding either an underlined, clickable referral-code link or a text
 * field for typing the code, fading between them based on one flag. The caller owns isTextVisible,
 * referralCode and isLoading, and this composable only passes clicks and text edits back through
 * the callbacks.
 */
package dev.prinenex.tpool.flow.auth.authorization.send_mail.views

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import dev.prinenex.tpool.res_module.R
import dev.prinenex.tpool.ui.animation.FadeInFadeOutAnimation
import dev.prinenex.tpool.ui.theme.AppTheme
import dev.prinenex.tpool.ui_module.views.text.OutlinedLoadingTextField

@Composable
fun SendMailReferralCode(
    isTextVisible: Boolean,
    onClickReferralCodeText: () -> Unit,
    referralCode: String,
    onChangeReferralCode: (String) -> Unit,
    isLoading: Boolean,
    modifier: Modifier = Modifier
) {
    // Box stacks both children in the same fixed-height area, so during a fade the outgoing and
    // incoming views overlap instead of shifting the layout.
    Box(
        modifier = modifier.height(40.dp)
    ) {
        FadeInFadeOutAnimation(visible = isTextVisible) {
            // indication = null removes the tap ripple, and the interaction source is remembered
            // so it survives recomposition.
            Text(
                text = stringResource(R.string.send_mail_referral_code_text),
                style = AppTheme.fonts.smallText.copy(color = AppTheme.colorScheme.link),
                modifier = Modifier.clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = onClickReferralCodeText
                ),
                textDecoration = TextDecoration.Underline
            )
        }
        // The negated flag means only one of the two views is set visible at any time.
        FadeInFadeOutAnimation(visible = isTextVisible.not()) {
            OutlinedLoadingTextField(
                text = referralCode,
                onChangeText = onChangeReferralCode,
                isLoading = isLoading,
                placeholder = stringResource(R.string.send_mail_referral_code)
            )
        }
    }
}
