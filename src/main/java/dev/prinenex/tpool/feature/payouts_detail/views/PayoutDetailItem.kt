package dev.prinenex.tpool.feature.payouts_detail.views

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import dev.prinenex.tpool.ui_module.views.GradientCopyToBuffer
import dev.prinenex.tpool.ui_module.views.text.style.MediumTextGradient
import dev.prinenex.tpool.ui_module.views.text.style.MediumTextOnBackground
import dev.prinenex.tpool.ui_module.views.text.style.MediumTextSecondaryOnBackground

/**
 * Shows a title above its value, 12dp apart and start-aligned. isGradientText changes only the
 * value's style; the title always uses the on-background style. isCopied shows the value with a
 * copy-to-clipboard button.
 */
@Composable
fun PayoutDetailItem(
    title: String,
    text: String,
    modifier: Modifier = Modifier,
    isGradientText: Boolean = false,
    isCopied: Boolean = false
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        MediumTextOnBackground(text = title)
        if (isCopied) {
            GradientCopyToBuffer(text = text)
        } else if (isGradientText) {
            MediumTextGradient(text = text)
        } else {
            MediumTextSecondaryOnBackground(
                text = text,
            )
        }
    }
}
