/*
 * Defines the closed set of notification-settings events: text edits, toggles, coin and email
 * choices, dialog visibility and load requests, each data class carrying its own payload. Being
 * sealed, a `when` over it can cover every case without an else branch.
 */
package dev.prinenex.tpool.feature.settings.notification

import dev.prinenex.tpool.data_module.settings.AccountSettingsCoin
import dev.prinenex.tpool.data_module.settings.NotificationEmail

sealed class NotificationUiEvent {
    /**
     * Period and deviation arrive as raw String text, not parsed numbers.
     */
    data class OnChangeHashrateCheckPeriod(val hashrateCheckPeriod: String) : NotificationUiEvent()
    data class OnChangeHashrateDeviation(val hashrateDeviation: String) : NotificationUiEvent()
    data class ChangeNewEmail(val newEmail: String) : NotificationUiEvent()
    data object GetDetail : NotificationUiEvent()
    data object GetEmails : NotificationUiEvent()
    data class OnChangeSendEmailNotification(val isEnabled: Boolean) : NotificationUiEvent()
    data class OnSelectCoin(val coin: AccountSettingsCoin) : NotificationUiEvent()
    data object OnClickAddEmail : NotificationUiEvent()
    data class OnClickDeleteEmail(val email: NotificationEmail) : NotificationUiEvent()
    /**
     * Unlike OnClickDeleteEmail, confirm and cancel carry no email.
     */
    data object OnClickConfirmDeleteEmail : NotificationUiEvent()
    data object OnClickCancelDeleteEmail : NotificationUiEvent()
    data class OnChangeEmailsDialogVisible(val visible: Boolean) : NotificationUiEvent()
    data class OnChangeSelectCoinDialogVisible(val visible: Boolean) : NotificationUiEvent()
}
