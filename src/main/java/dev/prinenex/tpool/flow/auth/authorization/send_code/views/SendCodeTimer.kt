/*
 * Renders the resend-code row from a second count that the caller owns and re-passes on each
 * recomposition. While the count is positive, it shows an active message plus a countdown. At
 * zero, the message becomes a gradient, tappable link that calls onClickStartTimer.
 */
package dev.prinenex.tpool.flow.auth.authorization.send_code.views

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import dev.prinenex.tpool.res_module.R
import dev.prinenex.tpool.ui.common.extension.textGradient
import dev.prinenex.tpool.ui.theme.AppTheme
import dev.prinenex.tpool.ui_module.views.text.style.gradientBrush

@Composable
fun SendCodeTimer(
    seconds: Int?,
    onClickStartTimer: () -> Unit,
    modifier: Modifier = Modifier
) {
    // A null count is treated as an expired timer, so null maps to 0 and shows the clickable
    // inactive message.
    val timerSeconds = seconds ?: 0

    Row(
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
    ) {
        Text(
            text = if (timerSeconds > 0) {
                stringResource(R.string.enter_code_timer_active, timerSeconds)
            } else {
                stringResource(R.string.enter_code_timer_in_active)
            },
            style = AppTheme.fonts.smallText.copy(
                color = AppTheme.colorScheme.onSecondaryContainer
            ),
            modifier = Modifier
                .then(
                    if (timerSeconds == 0) {
                        // Gradient and click are applied only at exactly zero, so a negative count
                        // shows the inactive text with neither. The remembered interaction source
                        // keeps its identity across recompositions, and a null indication draws no
                        // press ripple.
                        Modifier
                            .textGradient(gradientBrush())
                            .clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = null
                            ) {
                                onClickStartTimer()
                            }
                    } else {
                        Modifier
                    }
                )
        )

        // The countdown text is added only while counting: 30 shows both texts, while 0 shows just
        // the link.
        if (timerSeconds > 0) {
            Text(
                text = stringResource(R.string.enter_code_timer_active_timer, timerSeconds),
                style = AppTheme.fonts.smallText.copy(
                    color = AppTheme.colorScheme.onSecondaryContainer
                )
            )
        }
    }
}
