/*
 * Draws one sign-in record as a rounded card with two rows. The top row shows the device name,
 * followed by a colored dot for the session status. The bottom row is a secondary line that joins
 * the formatted time with the location, IP and browser. Empty fields are left out of that line.
 * The card takes the full width, so a list of these stacks cleanly.
 */
package dev.prinenex.tpool.feature.settings.login_history.views

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import dev.prinenex.tpool.data_module.settings.LoginHistory
import dev.prinenex.tpool.ui.common.extension.DateFormat
import dev.prinenex.tpool.ui.common.extension.dateToString
import dev.prinenex.tpool.ui.theme.AppTheme
import dev.prinenex.tpool.ui.theme.offline
import dev.prinenex.tpool.ui.theme.online
import dev.prinenex.tpool.ui_module.views.text.style.NormalTextOnBackground
import dev.prinenex.tpool.ui_module.views.text.style.SmallTextSecondaryOnBackground

@Composable
fun LoginHistoryItem(loginHistory: LoginHistory) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppTheme.colorScheme.surface, RoundedCornerShape(16.dp))
            .padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weight 1 gives the device name all the width the dot does not need, so the dot stays
            // at the end of the row even when the name is long.
            NormalTextOnBackground(
                text = loginHistory.device,
                modifier = Modifier.weight(1f)
            )

            // Status dot: online or offline session
            Box(
                Modifier
                    .size(12.dp)
                    .background(
                        if (loginHistory.status) online else offline,
                        CircleShape
                    )
            )
        }

        // The time becomes an empty string when it is null. Each later field adds ", value" only
        // when it is not empty. For example, with location "A", an empty IP and browser "B", the
        // line reads "<time>, A, B". The parts always appear in the order time, location, IP,
        // browser.
        SmallTextSecondaryOnBackground(
            text = loginHistory.time?.dateToString(DateFormat.HH_MM_DD_MM_YYYY).orEmpty() +
                    if (loginHistory.location.isNotEmpty()) {
                        ", " + loginHistory.location
                    } else {
                        ""
                    } +
                    if (loginHistory.ip.isNotEmpty()) {
                        ", " + loginHistory.ip
                    } else {
                        ""
                    } +
                    if (loginHistory.browser.isNotEmpty()) {
                        ", " + loginHistory.browser
                    } else {
                        ""
                    }
        )
    }
}
