package dev.prinenex.tpool.feature.settings.payout_settings.basic

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import dev.prinenex.tpool.ui_module.views.text.style.NormalTextSecondaryOnBackground

/**
 * The largest amount a payout is triggered with; nothing is shown while it is not set (0).
 */
@Composable
fun MaxTriggerAmount(
    maxAmount: Double,
    modifier: Modifier = Modifier
) {
    if (maxAmount <= 0.0) return
    NormalTextSecondaryOnBackground(
        text = maxAmount.toBigDecimal().toPlainString(),
        modifier = modifier
    )
}
