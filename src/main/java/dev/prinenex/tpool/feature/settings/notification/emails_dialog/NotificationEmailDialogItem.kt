/*
 * Lays out one email row in the notification emails dialog: the address fills the spare width, and
 * a 40 dp trash icon button sits at the end. The whole row is clickable and calls onClick.
 */
package dev.prinenex.tpool.feature.settings.notification.emails_dialog

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import dev.prinenex.tpool.data_module.settings.NotificationEmail
import dev.prinenex.tpool.res_module.R
import dev.prinenex.tpool.ui_module.views.text.style.MediumTextOnBackground

/**
 * One recipient row: the address, and a trash button that reports the delete tap to the caller.
 */
@Composable
fun NotificationEmailDialogItem(
    email: NotificationEmail,
    onClick: () -> Unit,
    onClickDelete: () -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = onClick),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        MediumTextOnBackground(
            text = email.email,
            modifier = Modifier.weight(1f)
        )
        // The IconButton takes its own taps, so pressing the trash icon calls onClickDelete and
        // not the row's onClick.
        IconButton(
            onClick = onClickDelete,
            modifier = Modifier.size(40.dp)
        ) {
            // The 24 dp image centred in the 40 dp button leaves 8 dp on each side. Its null
            // description leaves it unlabelled for screen readers.
            Image(
                modifier = Modifier.size(24.dp),
                painter = painterResource(R.drawable.ic_trash),
                contentDescription = null
            )
        }
    }
}
