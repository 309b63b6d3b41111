/*
 * Shows a label naming the payout address for the given coin and, when an address is present, a
 * row with the address text and a copy icon. Tapping the icon hands the context and address to
 * copyToBuffer. The icon click has no visual feedback, and its handler is remembered so it changes
 * only when the context or address changes.
 */
package dev.prinenex.tpool.feature.settings.payout_settings.basic.views

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp

import dev.prinenex.tpool.res_module.R
import dev.prinenex.tpool.ui_module.common.copyToBuffer
import dev.prinenex.tpool.ui_module.views.text.style.NormalTextSecondaryOnBackground
import dev.prinenex.tpool.ui_module.views.text.style.MediumTextOnBackground

@Composable
fun PayoutSettingsAddress(
    coinName: String,
    coinAddress: String,
    modifier: Modifier = Modifier,
) {
    // Read during composition so the copy handler can capture it; the copy call needs a Context.
    val context = LocalContext.current

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // The coin name fills the format argument of the label string.
        NormalTextSecondaryOnBackground(
            text = stringResource(R.string.payout_setting_address, coinName),
        )

        // An empty or whitespace-only address leaves just the label, with no address row or copy
        // icon.
        if (coinAddress.isNotBlank()) {

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Weight 1f gives the text all the width the icon leaves, so a long address wraps
                // and the icon stays at the row's end.
                MediumTextOnBackground(
                    text = coinAddress,
                    modifier = Modifier.weight(1f),
                )

                // Kept across recompositions and passed to clickable along with indication = null,
                // so tapping shows no ripple or press highlight.
                val interactionSource = remember {
                    MutableInteractionSource()
                }
                // Keyed on both values, so a new address yields a handler that copies the new text
                // and not a stale one.
                val onClickCopy = remember(context, coinAddress) {
                    {
                        copyToBuffer(context, coinAddress)
                    }
                }

                Image(
                    imageVector = ImageVector.vectorResource(id = R.drawable.ic_copy),
                    contentDescription = null,
                    modifier = Modifier.clickable(
                        interactionSource = interactionSource,
                        indication = null,
                        onClick = onClickCopy
                    )
                )
            }
        }
    }
}
