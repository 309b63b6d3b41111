/*
 * Renders a full-width settings row that pairs the email-notification label with a switch. The
 * caller owns the checked state and receives each toggle through onCheckedChange, so the row keeps
 * no state of its own.
 */
package dev.prinenex.tpool.feature.settings.notification.views

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import dev.prinenex.tpool.res_module.R
import dev.prinenex.tpool.ui.views.GradientSwitch
import dev.prinenex.tpool.ui_module.views.text.style.MediumBoldTextOnBackground

@Composable
fun SendEmailNotification(
    isChecked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A weight of 1f lets the label take all the width the switch leaves, which pushes the
        // switch to the row's end.
        MediumBoldTextOnBackground(
            text = stringResource(R.string.notification_send_email_notification),
            modifier = Modifier.weight(1f)
        )

        GradientSwitch(
            isChecked,
            onCheckedChange,
            width = 52,
            height = 32
        )
    }
}
