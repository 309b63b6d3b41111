/*
 * Backs a notification settings screen: UI events arrive through handleUiEvent, and each handler
 * either edits the single NotificationState flow or calls SettingsRemoteStorage and writes the
 * result back into it. In init, account settings, links and the app's stored coin id are merged
 * into the state, and the selected coin decides which coin's notification detail is fetched and
 * saved. Hashrate deviation and check period edits travel through two replaying shared flows.
 * These are combined, debounced and compared with the last fetched detail before being sent, and
 * each successful save calls getDetail again so the state follows the server.
 */
package dev.prinenex.tpool.feature.settings.notification

import dagger.hilt.android.lifecycle.HiltViewModel
import android.content.res.Resources
import android.util.Patterns
import androidx.lifecycle.viewModelScope
import dev.prinenex.tpool.data_module.settings.AccountSettingsCoin
import dev.prinenex.tpool.data_module.settings.NotificationDetail
import dev.prinenex.tpool.data_module.settings.NotificationEmail
import dev.prinenex.tpool.repository.base.extension.onRes
import dev.prinenex.tpool.repository.datastore.DataStore
import dev.prinenex.tpool.repository.network.common.CommonLocalRepository
import dev.prinenex.tpool.repository.network.settings.SettingsLocalRepository
import dev.prinenex.tpool.repository.network.settings.SettingsRemoteStorage
import dev.prinenex.tpool.res_module.R
import dev.prinenex.tpool.ui.base.BaseVMImpl
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Hilt supplies the dependencies; dataStore and settingsLocalRepository are used only while
 * building the init flows, so they are not kept as properties.
 */
@HiltViewModel
class NotificationViewModel @Inject constructor(
    private val resources: Resources,
    dataStore: DataStore,
    private val settingsRemoteStorage: SettingsRemoteStorage,
    settingsLocalRepository: SettingsLocalRepository,
) : BaseVMImpl<NotificationUiEvent>() {

    /**
     * Routes each event to one private handler; handlers that call the network launch in
     * viewModelScope, so this returns before any request finishes.
     */
    override fun handleUiEvent(uiEvent: NotificationUiEvent) {
        when (uiEvent) {
            is NotificationUiEvent.GetDetail -> getDetail()
            is NotificationUiEvent.GetEmails -> getEmails()
            is NotificationUiEvent.OnChangeSelectCoinDialogVisible -> onChangeSelectCoinDialogVisible(
                visible = uiEvent.visible
            )

            is NotificationUiEvent.OnSelectCoin -> onSelectCoin(coin = uiEvent.coin)
            is NotificationUiEvent.OnChangeSendEmailNotification -> onChangeSendEmailNotification(
                isEnabled = uiEvent.isEnabled
            )

            is NotificationUiEvent.OnChangeEmailsDialogVisible -> onChangeEmailsVisible(visible = uiEvent.visible)
            is NotificationUiEvent.OnClickDeleteEmail -> onClickDeleteEmail(email = uiEvent.email)
            is NotificationUiEvent.OnClickCancelDeleteEmail -> onClickCancelDeleteEmail()
            is NotificationUiEvent.OnClickConfirmDeleteEmail -> onClickConfirmDeleteEmail()
            is NotificationUiEvent.ChangeNewEmail -> changeNewEmail(newEmail = uiEvent.newEmail)
            is NotificationUiEvent.OnClickAddEmail -> onClickAddEmail()
            is NotificationUiEvent.OnChangeHashrateDeviation -> onChangeHashrateDeviation(hashrateDeviation = uiEvent.hashrateDeviation)
            is NotificationUiEvent.OnChangeHashrateCheckPeriod -> onChangeHashrateCheckPeriod(
                hashrateCheckPeriod = uiEvent.hashrateCheckPeriod
            )
        }
    }

    /**
     * Single source of screen state; handlers change it through update, which applies each change
     * atomically even when several coroutines write at once.
     */
    private val _state = MutableStateFlow(NotificationState())
    val state: StateFlow<NotificationState> = _state.asStateFlow()

    /**
     * Latest clamped deviation, either seeded from the fetched detail or typed by the user; replay
     * = 1 keeps the most recent value cached.
     */
    private val hashrateDeviationFlow = MutableSharedFlow<Int?>(replay = 1)

    /**
     * Like the deviation flow but in whole minutes, 5 to 60 once typed; it is turned into seconds
     * only when the detail is built.
     */
    private val hashrateCheckPeriodFlow = MutableSharedFlow<Int?>(replay = 1)

    init {
        // Copies the notifications key and telegram link into state whenever either source emits;
        // the collection lasts until viewModelScope is cancelled.
        combine(
            settingsLocalRepository.accountSettings,
            CommonLocalRepository.links
        ) { settings, links ->
            _state.update { state ->
                state.copy(
                    notificationsKey = settings.notificationsKey,
                    telegramNotifications = links.telegramNotifications
                )
            }
        }.launchIn(viewModelScope)
        // getDetail suspends until this block has put a coin with a nonzero id into state.
        combine(
            dataStore.getCoinIdFlow,
            settingsLocalRepository.accountSettings,
        ) { coinId, settings ->
            _state.update { state ->
                val coin = settings.coins.firstOrNull { it.coinId == coinId } ?: settings.coins.firstOrNull() ?: AccountSettingsCoin()
                // Every settings emission replaces the selected coin with the app's selected coin,
                // else the first listed coin, or a default when the list is empty.
                state.copy(
                    settings = settings,
                    selectedCoin = coin
                )
            }
        }.launchIn(viewModelScope)
        // Saves edited deviation/period once input settles, skipping the initial value
        combine(
            hashrateDeviationFlow,
            hashrateCheckPeriodFlow
        ) { hashrateDeviation, hashrateCheckPeriod ->
            val detail = NotificationDetail(
                hashrateDeviation = hashrateDeviation ?: 0,
                isEnabled = _state.value.notificationDetail.isEnabled,
                verificationPeriodSeconds = (hashrateCheckPeriod ?: 0) * 60,
            )
            // combine waits until both flows have a value. The first pair, seeded by getDetail, is
            // dropped, and later pairs that match the fetched detail are skipped, so only user edits are sent.
            detail
        }.drop(1).debounce(1000).filter { detail ->
            val current = _state.value.notificationDetail
            // The stored period is rounded down to whole minutes before comparing, because the
            // edited value is always minutes × 60; a fetched 330 s becomes 300, so an edited 5
            // minutes counts as unchanged. Seeds from getDetail reach this check at least one
            // second after their detail was stored, so they compare equal and are skipped.
            detail.hashrateDeviation != current.hashrateDeviation ||
                detail.verificationPeriodSeconds != current.verificationPeriodSeconds / 60 * 60
        }.onEach { detail ->
            settingsRemoteStorage.setNotificationDetail(coinId = _state.value.selectedCoin.coinId, notificationDetail = detail).onRes(
                onSuccess = { getDetail() }
            )
        }.launchIn(viewModelScope)
    }

    /**
     * Fetches the notification detail for the selected coin and fills the detail and both text
     * fields from it.
     */
    private fun getDetail() {
        viewModelScope.launch {
            // The coin picked on the screen, at first the app's selected coin once the settings are in.
            val coinId = state.first { it.selectedCoin.coinId != 0 }.selectedCoin.coinId
            // Only onSuccess is passed, so this method writes no state for a failed call.
            settingsRemoteStorage.getNotificationDetail(coinId).onRes(
                onSuccess = { detail ->
                    _state.update { state ->
                        if (state.hashrateDeviation == null)
                            // emit suspends and update's lambda cannot, so each seed runs in its
                            // own coroutine. It runs only while the field is null, on first load
                            // or right after onSelectCoin, so the flows are not re-seeded after a
                            // save; the text fields below are still replaced on every fetch.
                            viewModelScope.launch {
                                hashrateDeviationFlow.emit(detail.hashrateDeviation)
                            }
                        if (state.hashrateCheckPeriod == null)
                            viewModelScope.launch {
                                // Integer division turns seconds into whole minutes, e.g. 330 s
                                // gives 5.
                                hashrateCheckPeriodFlow.emit(detail.verificationPeriodSeconds / 60)
                            }
                        state.copy(
                            notificationDetail = detail,
                            hashrateDeviation = detail.hashrateDeviation.toString(),
                            hashrateCheckPeriod = (detail.verificationPeriodSeconds / 60).toString()
                        )
                    }
                }
            )
        }
    }

    /**
     * Replaces the whole email list with the server's; it runs on screen request and after each
     * successful add or delete.
     */
    private fun getEmails() {
        viewModelScope.launch {
            settingsRemoteStorage.getNotificationEmails().onRes(
                onSuccess = { emails ->
                    _state.update { it.copy(emails = emails) }
                }
            )
        }
    }

    private fun onChangeSelectCoinDialogVisible(visible: Boolean) {
        _state.update {
            it.copy(
                selectCoinDialogVisible = visible
            )
        }
    }

    /**
     * Switches the coin locally and reloads its detail; a later settings emission in the init
     * combine can replace this choice.
     */
    private fun onSelectCoin(coin: AccountSettingsCoin) {
        _state.update {
            it.copy(
                selectedCoin = coin,
                selectCoinDialogVisible = false,
                // Cleared so that the picked coin's detail seeds the fields again.
                hashrateDeviation = null,
                hashrateCheckPeriod = null
            )
        }
        getDetail()
    }

    /**
     * Sends the current detail with only isEnabled changed; state keeps the old flag until the
     * refetch after success stores the server's detail.
     */
    private fun onChangeSendEmailNotification(isEnabled: Boolean) {
        viewModelScope.launch {
            val detail = _state.value.notificationDetail.copy(isEnabled = isEnabled)
            settingsRemoteStorage.setNotificationDetail(coinId = _state.value.selectedCoin.coinId, notificationDetail = detail).onRes(
                onSuccess = { getDetail() }
            )
        }
    }

    /**
     * newEmail is cleared both when the dialog opens and when it closes.
     */
    private fun onChangeEmailsVisible(visible: Boolean) {
        _state.update {
            it.copy(
                emailsDialogVisible = visible,
                newEmail = ""
            )
        }
    }

    /**
     * Only records the chosen email and shows the confirm dialog; nothing is deleted until
     * onClickConfirmDeleteEmail.
     */
    private fun onClickDeleteEmail(email: NotificationEmail) {
        _state.update {
            it.copy(
                deleteEmailDialogVisible = true,
                deleteEmail = email
            )
        }
    }

    private fun onClickCancelDeleteEmail() {
        viewModelScope.launch {
            _state.update {
                it.copy(
                    deleteEmailDialogVisible = false
                )
            }
            // deleteEmail is reset 500 ms after the dialog is hidden, so the dialog still holds
            // the email while it goes away.
            delay(500)
            _state.update {
                it.copy(
                    deleteEmail = NotificationEmail()
                )
            }
        }
    }

    private fun onClickConfirmDeleteEmail() {
        viewModelScope.launch {
            val deleteEmail = _state.value.deleteEmail
            settingsRemoteStorage.deleteEmail(deleteEmail.id).onRes(
                onSuccess = { getEmails() }
            )
            // Runs whether or not the delete succeeded, so the dialog always closes; it launches
            // its own coroutine, so this call does not wait the 500 ms.
            onClickCancelDeleteEmail()
        }
    }

    /**
     * isEmail is true only for a non-blank string that Android's Patterns.EMAIL_ADDRESS matches in
     * full.
     */
    private fun changeNewEmail(newEmail: String) {
        _state.update {
            it.copy(
                newEmail = newEmail,
                isEmail = newEmail.isNotBlank() && Patterns.EMAIL_ADDRESS.matcher(newEmail)
                    .matches()
            )
        }
    }

    /**
     * Sends the typed address as is; success refreshes the list and shows a success snackbar, and
     * an error shows the error text.
     */
    private fun onClickAddEmail() {
        viewModelScope.launch {
            val newEmail = _state.value.newEmail
            settingsRemoteStorage.createEmail(
                email = newEmail
            ).onRes(
                onSuccess = {
                    getEmails()
                    CommonLocalRepository().setSnackBarMessage(
                        message = resources.getString(R.string.notification_add_email_success)
                    )
                },
                onError = {
                    CommonLocalRepository().setSnackBarErrorMessage(message = it)
                }
            )
            // The input is cleared after the call returns, whatever the result.
            _state.update {
                it.copy(
                    newEmail = "",
                    isEmail = false
                )
            }
        }
    }

    /**
     * Keeps only digits for the text field, while the value sent downstream is clamped to 5..100:
     * "3" gives 5, "250" gives 100, and an empty string or one too long for Int fails toInt and
     * gives 5.
     */
    private fun onChangeHashrateDeviation(hashrateDeviation: String) {
        val value = hashrateDeviation.replace(regex = Regex("[^0-9]"), replacement = "")
        val hashrateDeviationInt = try {
            val deviation = value.toInt()
            if (deviation >= 5) {
                if (deviation > 100)
                    100
                else
                    deviation
            } else
                5
        } catch (e: Exception) {
            5
        }
        // The field shows the unclamped digits, so it can differ from what gets saved.
        _state.update { it.copy(hashrateDeviation = value) }
        viewModelScope.launch {
            try {
                hashrateDeviationFlow.emit(hashrateDeviationInt)
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Same digit filtering as the deviation handler, clamped to 5..60 minutes: "90" gives 60, ""
     * gives 5, and 45 becomes 2700 seconds in the saved detail.
     */
    private fun onChangeHashrateCheckPeriod(hashrateCheckPeriod: String) {
        val value = hashrateCheckPeriod.replace(regex = Regex("[^0-9]"), replacement = "")
        _state.update { it.copy(hashrateCheckPeriod = value) }
        val hashrateCheckPeriodInt = try {
            val minutes = value.toInt()
            if (minutes >= 5) {
                if (minutes > 60)
                    60
                else
                    minutes
            } else
                5
        } catch (e: Exception) {
            5
        }
        viewModelScope.launch {
            try {
                hashrateCheckPeriodFlow.emit(hashrateCheckPeriodInt)
            } catch (e: Exception) {
            }
        }
    }
}
