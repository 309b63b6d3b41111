/*
 * Connects the notification settings screen and its three dialogs to NotificationViewModel. The UI
 * reads a single state object collected from the model and turns each user action into a
 * NotificationUiEvent passed to handleUiEvent. Dialog visibility lives in that state, so a dialog
 * shows or hides whenever the model flips its flag, and dismiss callbacks send the matching false
 * or cancel event back.
 */
package dev.prinenex.tpool.feature.settings.notification

import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import dev.prinenex.tpool.feature.settings.notification.emails_dialog.NotificationEmailsDialog
import dev.prinenex.tpool.res_module.R
import dev.prinenex.tpool.ui_module.dialogs.ConfirmDeleteDialog
import dev.prinenex.tpool.ui_module.dialogs.SelectedCoinAndGiftCoinDialog

@Composable
internal fun NotificationBaseScreen(
    model: NotificationViewModel = hiltViewModel()
) {
    val context = LocalContext.current
    // Collection pauses while the lifecycle is below started, and lambdas read state.value when
    // clicked, so they see the latest state rather than the state at composition time.
    val state = model.state.collectAsStateWithLifecycle()

    // With a Unit key this runs once each time the composable enters composition, not on
    // recomposition; GetDetail is sent before GetEmails.
    LaunchedEffect(Unit) {
        model.handleUiEvent(NotificationUiEvent.GetDetail)
        model.handleUiEvent(NotificationUiEvent.GetEmails)
    }

    NotificationScreen(
        state = state.value,
        onClickCoin = { model.handleUiEvent(NotificationUiEvent.OnChangeSelectCoinDialogVisible(true)) },
        onChangeSendEmailNotification = { model.handleUiEvent(NotificationUiEvent.OnChangeSendEmailNotification(it)) },
        onClickEmail = { model.handleUiEvent(NotificationUiEvent.OnChangeEmailsDialogVisible(true)) },
        onChangeHashrateDeviation = { model.handleUiEvent(NotificationUiEvent.OnChangeHashrateDeviation(it)) },
        onChangeHashrateCheckPeriod = { model.handleUiEvent(NotificationUiEvent.OnChangeHashrateCheckPeriod(it)) },
        // Opens the Telegram notifications link in an external app
        onClickTelegramBot = {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(state.value.telegramNotifications)))
        },
    )

    // The coin list comes from settings, and the current coin is marked by matching
    // selectedCoin.coinId.
    SelectedCoinAndGiftCoinDialog(
        show = state.value.selectCoinDialogVisible,
        onDismissRequest = { model.handleUiEvent(NotificationUiEvent.OnChangeSelectCoinDialogVisible(false)) },
        settingCoins = state.value.settings.coins,
        selectedCoinId = state.value.selectedCoin.coinId,
        onSelectGiftCoin = { model.handleUiEvent(NotificationUiEvent.OnSelectCoin(it)) }
    )
    // Delete only sends OnClickDeleteEmail; the confirmation below is driven by
    // deleteEmailDialogVisible and deleteEmail in state.
    NotificationEmailsDialog(
        isVisible = state.value.emailsDialogVisible,
        onDismissRequest = { model.handleUiEvent(NotificationUiEvent.OnChangeEmailsDialogVisible(false)) },
        emails = state.value.emails,
        newEmail = state.value.newEmail,
        isEmail = state.value.isEmail,
        onChangeNewEmail = { model.handleUiEvent(NotificationUiEvent.ChangeNewEmail(it)) },
        onClickDelete = { model.handleUiEvent(NotificationUiEvent.OnClickDeleteEmail(it)) },
        onClickAddEmail = { model.handleUiEvent(NotificationUiEvent.OnClickAddEmail) },
    )

    // The body text formats deleteEmail.email into its string resource, and the button reuses the
    // account-deletion confirm label.
    ConfirmDeleteDialog(
        visible = state.value.deleteEmailDialogVisible,
        title = stringResource(R.string.notification_delete_email_title),
        text = stringResource(R.string.notification_delete_email_text, state.value.deleteEmail.email),
        onDismissRequest = { model.handleUiEvent(NotificationUiEvent.OnClickCancelDeleteEmail) },
        onClickButton = { model.handleUiEvent(NotificationUiEvent.OnClickConfirmDeleteEmail) },
        buttonText = stringResource(R.string.settings_accounts_delete_account_dialog_confirm_button)
    )

}
