/*
 * Draws a compact rounded chip showing the selected account's user name followed by a chevron
 * icon. Tapping anywhere on the chip calls onChangeSelectAccountDialogVisible, so the caller
 * decides how the account picker responds. The composable holds no state of its own and only
 * reflects the account passed in.
 */
package dev.prinenex.tpool.feature.settings.watcher.views

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import dev.prinenex.tpool.data_module.settings.SettingsAccount
import dev.prinenex.tpool.res_module.R
import dev.prinenex.tpool.ui.theme.AppTheme
import dev.prinenex.tpool.ui_module.views.text.style.SmallSemiboldTextOnBackground

@Composable
fun CreateWatcherDialogAccounts(
    selectedAccount: SettingsAccount,
    onChangeSelectAccountDialogVisible: () -> Unit
) {
    // Clipping comes before clickable so the press ripple stays inside the same 8dp rounded
    // corners as the background. Padding comes last so it sits inside the tappable, coloured area.
    Row(
        modifier = Modifier
            .clip(RoundedCornerShape(8.dp))
            .clickable(onClick = onChangeSelectAccountDialogVisible)
            .background(AppTheme.colorScheme.surfaceContainer, RoundedCornerShape(8.dp))
            .padding(horizontal = 6.dp, vertical = 4.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        SmallSemiboldTextOnBackground(text = selectedAccount.userName)
        Icon(
            imageVector = ImageVector.vectorResource(R.drawable.ic_chevron),
            contentDescription = null,
            tint = AppTheme.colorScheme.onSecondaryContainer,
        )
    }
}
