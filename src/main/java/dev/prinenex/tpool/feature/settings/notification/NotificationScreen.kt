/*
 * Draws the notification settings screen from a NotificationState and sends every user action out
 * through its callbacks, so the caller owns all state changes and must pass an updated state back
 * for the screen to change. A back toolbar sits above one scrolling list of settings items.
 * Nullable numbers are shown as empty text, and an empty email list is shown as placeholder text.
 */
package dev.prinenex.tpool.feature.settings.notification

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

import dev.prinenex.tpool.feature.settings.notification.views.NotificationEmail
import dev.prinenex.tpool.feature.settings.notification.views.NotificationTelegram
import dev.prinenex.tpool.feature.settings.notification.views.SendEmailNotification
import dev.prinenex.tpool.ui.common.extension.bottomPaddingScreen
import dev.prinenex.tpool.ui_module.views.coin.AccountCoinSelectedCoin
import dev.prinenex.tpool.res_module.R
import dev.prinenex.tpool.ui.navigation.LocalNavController
import dev.prinenex.tpool.ui_module.views.GradientCopyToBuffer
import dev.prinenex.tpool.ui_module.views.text.TextFieldAndName
import dev.prinenex.tpool.ui_module.views.toolbar.NavigationToolbar

@Composable
fun NotificationScreen(
    state: NotificationState,
    onClickCoin: () -> Unit,
    onChangeSendEmailNotification: (Boolean) -> Unit,
    onClickEmail: () -> Unit,
    onChangeHashrateDeviation: (String) -> Unit,
    onChangeHashrateCheckPeriod: (String) -> Unit,
    onClickTelegramBot: () -> Unit,
) {
    // The controller may be null; the back click then does nothing because of the safe call.
    val controller = LocalNavController.current

    // This 20dp horizontal padding wraps both the toolbar and the list, so the items need no side
    // padding of their own.
    Column(
        modifier = Modifier.padding(horizontal = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        NavigationToolbar(
            onClickBack = { controller?.popBackStack() },
            text = stringResource(R.string.settings_notifications)
        )
        // The bottom padding, the bottom menu's height, lets the last item scroll clear of the menu.
        LazyColumn(
            modifier = Modifier.fillMaxWidth(),
            contentPadding = PaddingValues(bottom = bottomPaddingScreen)
        ) {
            item {
                AccountCoinSelectedCoin(
                    selectedAccountCoin = state.selectedCoin,
                    onClick = onClickCoin,
                )
            }
            // The switch shows state.notificationDetail.isEnabled and only forwards the new value,
            // so it stays as it was until the caller supplies a state with the flag changed.
            item {
                SendEmailNotification(
                    isChecked = state.notificationDetail.isEnabled,
                    onCheckedChange = onChangeSendEmailNotification,
                    modifier = Modifier.padding(top = 16.dp)
                )
            }
            // Only the first email is shown, so emails [a, b] displays a; when the list is empty,
            // the placeholder string resource is shown instead.
            item {
                val firstEmail = state.emails.firstOrNull()?.email
                    ?: stringResource(R.string.notification_emails_empty)
                NotificationEmail(
                    email = firstEmail,
                    onClickEmail = onClickEmail,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 8.dp)
                )
            }
            // A null deviation becomes an empty field, and 15 shows as "15". Each keystroke's raw
            // text goes to the callback unparsed, and KeyboardType.Number only picks the keyboard
            // layout without filtering what is typed.
            item {
                TextFieldAndName(
                    text = state.hashrateDeviation?.toString().orEmpty(),
                    modifier = Modifier.padding(top = 20.dp),
                    onChangeText = onChangeHashrateDeviation,
                    label = stringResource(R.string.notification_hashrate_deviation),
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)
                )
            }
            // This field follows the same null-to-empty and raw-text rules as the deviation field,
            // with a smaller 10dp top gap so the two fields sit close together.
            item {
                TextFieldAndName(
                    text = state.hashrateCheckPeriod?.toString().orEmpty(),
                    modifier = Modifier.padding(top = 10.dp),
                    onChangeText = onChangeHashrateCheckPeriod,
                    label = stringResource(R.string.notification_hashrate_check_period),
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)
                )
            }
            // This item only forwards the Telegram bot click and takes no state.
            item {
                NotificationTelegram(
                    modifier = Modifier.padding(top = 16.dp),
                    onClickTelegramBot = onClickTelegramBot
                )
            }
            // This 16dp spacer plus the next item's 8dp top padding leaves a 24dp gap above the
            // key.
            item {
                Spacer(modifier = Modifier.height(16.dp))
            }
            // The notifications key from state is passed through unchanged as the text shown.
            item {
                GradientCopyToBuffer(
                    text = state.notificationsKey,
                    modifier = Modifier.padding(top = 8.dp)
                )
            }
        }
    }
}
