/*
 * Draws the payout settings form from a PayoutState and hands every user action to the caller
 * through callbacks, so the caller owns all state changes. A toolbar sits on top, a scrolling list
 * of coin, address and threshold rows fills the middle, and the save button stays below the list.
 */
package dev.prinenex.tpool.feature.settings.payout_settings.basic

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import dev.prinenex.tpool.feature.settings.payout_settings.basic.views.PayoutSettingsAddress
import dev.prinenex.tpool.feature.settings.payout_settings.basic.views.PayoutThreshold
import dev.prinenex.tpool.ui_module.views.coin.AccountCoinSelectedCoin
import dev.prinenex.tpool.res_module.R
import dev.prinenex.tpool.ui.common.extension.bottomNavigationPadding
import dev.prinenex.tpool.ui.navigation.LocalNavController
import dev.prinenex.tpool.ui.theme.AppTheme
import dev.prinenex.tpool.ui_module.views.button.GradientButton
import dev.prinenex.tpool.ui_module.views.text.TextFieldAndName
import dev.prinenex.tpool.ui_module.views.toolbar.NavigationToolbar

@Composable
fun PayoutSettingsScreen(
    state: PayoutState,
    onChangeSelectCoinDialogVisible: () -> Unit,
    onChangeAddress: (String) -> Unit,
    onChangePayoutThresholdDialogVisible: () -> Unit,
    onClickSave: () -> Unit
) {
    val controller = LocalNavController.current
    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .bottomNavigationPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The back action uses a safe call, so tapping back does nothing when LocalNavController
        // provides no controller.
        NavigationToolbar(
            onClickBack = { controller?.popBackStack() },
            text = stringResource(id = R.string.settings_payout_settings)
        )
        // weight(1f) gives the list whatever height is left after the toolbar and the button, so
        // the list scrolls while the button stays at the bottom.
        LazyColumn(modifier = Modifier.weight(1f)) {
            item {
                // Tapping the coin row only calls onChangeSelectCoinDialogVisible; the caller
                // shows the dialog and changes the coin.
                AccountCoinSelectedCoin(selectedAccountCoin = state.selectedSettingsCoin, onClick = onChangeSelectCoinDialogVisible)
            }
            item {
                // This row shows the address already stored on selectedSettingsCoin, which is
                // separate from the edited state.address in the field below.
                PayoutSettingsAddress(
                    coinName = state.selectedSettingsCoin.coinName,
                    coinAddress = state.selectedSettingsCoin.address,
                    modifier = Modifier.padding(top = 40.dp)
                )
            }
            item {
                // The field always shows state.address, so a typed change appears only after the
                // caller writes the value from onChangeAddress back into state.
                TextFieldAndName(
                    modifier = Modifier.padding(top = 20.dp),
                    text = state.address,
                    textStyle = AppTheme.fonts.smallText.copy(
                        color = AppTheme.colorScheme.onSecondaryContainer
                    ),
                    onChangeText = onChangeAddress,
                    placeholder = stringResource(R.string.payout_setting_address_placeholder)
                )
            }
            item {
                Spacer(modifier = Modifier.padding(top = 20.dp))
            }
            item {
                MaxTriggerAmount(maxAmount = 0.0)
            }
            item {
                // selectedPayoutThreshold holds the pending choice, while
                // selectedSettingsCoin.payoutThreshold holds the stored one; for example, a stored
                // 0.1 with a pick of 0.5 makes the two differ for the save button.
                PayoutThreshold(
                    selectedPayoutThreshold = state.selectedPayoutThreshold,
                    onChangePayoutThresholdMenuVisible = onChangePayoutThresholdDialogVisible,
                    modifier = Modifier.padding(top = 20.dp)
                )
            }
        }
        // Saving is allowed once the threshold or the address has been changed
        GradientButton(
            text = stringResource(R.string.save),
            onClick = onClickSave,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 20.dp)
                .height(60.dp),
            gradient = state.selectedSettingsCoin.payoutThreshold != state.selectedPayoutThreshold || state.address.isNotEmpty()
        )
    }
}
