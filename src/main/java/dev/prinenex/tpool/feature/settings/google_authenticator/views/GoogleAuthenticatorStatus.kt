/*
 * Draws a full-width row with the 2FA title taking the spare width, then a delete icon button and
 * a gradient switch. The row keeps no state: the switch hands each change to
 * onSwitchCheckedChange, and the icon tap goes to onDeleteImageClick.
 */
package dev.prinenex.tpool.feature.settings.google_authenticator.views

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import dev.prinenex.tpool.res_module.R
import dev.prinenex.tpool.ui.views.GradientSwitch
import dev.prinenex.tpool.ui_module.views.text.style.MediumSemiboldTextOnBackground

/**
 * The 2FA row: title, the delete icon and the on/off switch; the switch shows isEnabled as given.
 */
@Composable
fun GoogleAuthenticatorStatus(
    isEnabled: Boolean,
    onDeleteImageClick: () -> Unit,
    onSwitchCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) lets the title take the spare width, which pushes the icon and switch to the
        // end.
        MediumSemiboldTextOnBackground(
            text = stringResource(R.string.GA_text),
            modifier = Modifier.weight(1f)
        )
        IconButton(
            onClick = onDeleteImageClick,
            content = ComposableSingletonsGoogleAuthenticatorStatusKt.deleteIcon
        )
        GradientSwitch(
            checked = isEnabled,
            onCheckedChange = onSwitchCheckedChange
        )
    }
}
