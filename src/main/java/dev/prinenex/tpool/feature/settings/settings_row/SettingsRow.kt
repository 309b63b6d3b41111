/*
 * Draws a settings header row with an account chip, a coin chip and notification/settings icons,
 * plus the two picker dialogs those chips open. Screen data comes from SettingsRowViewModel's
 * state. Dialog visibility is kept in local flags. Picks made in a dialog go back to the view
 * model as SettingsRowUiEvent values, and the view model's new state then recomposes the chips.
 */
package dev.prinenex.tpool.feature.settings.settings_row

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import dev.prinenex.tpool.data_module.navigation.Messages
import dev.prinenex.tpool.data_module.navigation.Settings
import dev.prinenex.tpool.feature.settings.settings_row.views.SettingsRowIcons
import dev.prinenex.tpool.res_module.R
import dev.prinenex.tpool.ui.navigation.LocalNavController
import dev.prinenex.tpool.ui.theme.AppTheme
import dev.prinenex.tpool.ui_module.dialogs.SelectAccountDialog
import dev.prinenex.tpool.ui_module.dialogs.select_coin.SelectMainCoinDialog
import dev.prinenex.tpool.ui_module.views.chip.Chip

@Composable
fun SettingsRow(
    modifier: Modifier = Modifier,
    model: SettingsRowViewModel = hiltViewModel(),
){
    // The view model's state is collected only while the lifecycle is at least started, and each
    // new value recomposes the row.
    val state by model.state.collectAsStateWithLifecycle()
    val navController = LocalNavController.current

    // Dialog visibility lives in the composition, not the view model, so it survives recomposition
    // but resets when SettingsRow leaves the composition.
    var showAccountDialog by remember { mutableStateOf(false) }
    var showCoinDialog by remember { mutableStateOf(false) }

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The inner row takes weight 1f, so the chips get only the width the icons leave over and
        // the icons stay at the right edge.
        Row(
            modifier = Modifier.weight(1f),
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Chip(
                text = state.settings.userName,
                modifier = Modifier.widthIn(max = 132.dp),
                textStyle = AppTheme.fonts.normalText.copy(color = AppTheme.colorScheme.onBackground),
                true,
                leadingIconResId = R.drawable.ic_account,
                leadingIconTint = AppTheme.colorScheme.onSecondaryContainer,
                onClick = {
                    if (state.settings.settingsAccounts.isNotEmpty()){
                        // The guard keeps an empty account list from opening the picker, so
                        // tapping the chip then does nothing.
                        showAccountDialog = true
                    }
                }
            )

            // The image model is the coin's imageUrl appended to a fixed base address, and the
            // chip stays between 80 and 108 dp wide.
            Chip(
                text = state.selectedAccountCoin.coinName,
                modifier = Modifier.widthIn(min = 80.dp, max = 108.dp),
                textStyle = AppTheme.fonts.normalText.copy(color = AppTheme.colorScheme.onBackground),
                true,
                model = "https://app.example/images/${state.selectedAccountCoin.imageUrl}",
                onClick = { showCoinDialog = true }
            )
        }

        // Both navigate calls use a safe call, so they do nothing when LocalNavController provides
        // no controller.
        SettingsRowIcons(
            unread = state.unreadNotifications,
            onClickNotifications = { navController?.navigate(Messages) },
            onClickSettings = { navController?.navigate(Settings) }
        )
    }

    // Dismissing flips showAccountDialog, so a dismiss while it is open sets it back to false.
    // Picking an account sends only its id to the view model.
    SelectAccountDialog(
        visible = showAccountDialog,
        onDismissRequest = { showAccountDialog = !showAccountDialog },
        settingsAccounts = state.settings.settingsAccounts,
        onSelectAccount = { model.handleUiEvent(SettingsRowUiEvent.OnChangeAccount(it.id)) }
    )

    // Gift coins are filtered out first, so coins [A, B(gift)] offer only A, and the chosen id is
    // sent as OnSelectCoin.
    SelectMainCoinDialog(
        visible = showCoinDialog,
        onDismissRequest = { showCoinDialog = !showCoinDialog },
        accountCoins = state.settings.coins.filter { !it.isGift },
        selectedAccountCoin = state.selectedAccountCoin,
        onSelectCoinId = { model.handleUiEvent(SettingsRowUiEvent.OnSelectCoin(it)) }
    )
}
