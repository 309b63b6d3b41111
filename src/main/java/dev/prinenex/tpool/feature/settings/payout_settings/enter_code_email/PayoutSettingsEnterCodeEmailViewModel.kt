/*
 * A Hilt view model for a screen where the user enters a code sent by email to confirm a payout
 * address change. One state flow holds the typed code, the account email and whether the captcha
 * is shown; a second flow holds a resend countdown in seconds. UI events reach the private
 * handlers through handleUiEvent. Asking for a new code shows the captcha, and the resend request
 * goes out only after a captcha token arrives. Saving sends the current code and passes the result
 * to onRes with a block that runs the caller's callback and refreshes local settings.
 */
package dev.prinenex.tpool.feature.settings.payout_settings.enter_code_email

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.viewModelScope
import dev.prinenex.tpool.repository.base.extension.onRes
import dev.prinenex.tpool.repository.network.settings.SettingsLocalRepository
import dev.prinenex.tpool.repository.network.settings.SettingsRemoteStorage
import dev.prinenex.tpool.ui.base.BaseVMImpl
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class PayoutSettingsEnterCodeEmailViewModel @Inject constructor(
    private val settingsRemoteStorage: SettingsRemoteStorage,
    private val settingsLocalRepository: SettingsLocalRepository
) :
    BaseVMImpl<PayoutSettingsEnterCodeEmailUiEvent>() {

    private val _state = MutableStateFlow(PayoutSettingsEnterCodeEmailState())
    val state = _state.asStateFlow()

    /**
     * The timer starts as null until the init coroutine emits 60, and it stops once it reaches 0,
     * so 60 counts down to 0 in about a minute.
     */
    private val _timer = MutableStateFlow<Int?>(null)
    val timer = _timer.asStateFlow()

    init {
        viewModelScope.launch {
            _timer.emit(60)
        }
        // Counts down once per second: each decrement re-triggers the debounced flow
        _timer
            .debounce(1000)
            .onEach {
                // Only positive values are decremented, which stops the countdown at 0 and ignores
                // the initial null.
                if (it != null && it > 0) {
                    _timer.update {
                        (it ?: 1) - 1
                    }
                }
            }
            .launchIn(viewModelScope)

        // Each emission of account settings replaces the email in state, so the screen follows
        // later local updates.
        settingsLocalRepository.accountSettings
            .onEach { settings ->
                _state.update {
                    it.copy(email = settings.email)
                }
            }
            .launchIn(viewModelScope)
    }

    override fun handleUiEvent(uiEvent: PayoutSettingsEnterCodeEmailUiEvent) {
        when (uiEvent) {
            is PayoutSettingsEnterCodeEmailUiEvent.OnChangeCode ->
                onChangeCode(uiEvent.code)

            is PayoutSettingsEnterCodeEmailUiEvent.OnClickRepeatCode ->
                onClickRepeatCode()

            is PayoutSettingsEnterCodeEmailUiEvent.OnChangeCaptchaVisible ->
                onChangeCaptchaVisible(uiEvent.visible)

            is PayoutSettingsEnterCodeEmailUiEvent.SetCaptchaToken ->
                setCaptchaToken(uiEvent.captchaToken, uiEvent.coinId)

            is PayoutSettingsEnterCodeEmailUiEvent.OnClickSave ->
                onClickSave(uiEvent.onSave, uiEvent.coinId)
        }
    }

    private fun onChangeCode(code: String) {
        _state.update {
            it.copy(code = code)
        }
    }

    private fun onClickRepeatCode() {
        viewModelScope.launch {
            // Setting the timer back to 60 makes the debounced flow start counting down again
            // after it has stopped at 0.
            _timer.emit(60)
        }
        _state.update {
            it.copy(captchaVisible = true)
        }
    }

    private fun onChangeCaptchaVisible(visible: Boolean) {
        _state.update {
            it.copy(captchaVisible = visible)
        }
    }

    private fun setCaptchaToken(captchaToken: String, coinId: Int) {
        viewModelScope.launch {
            settingsRemoteStorage.payoutAddressResendCode(captchaToken, coinId)
        }
        // The captcha is hidden without waiting for the launched resend request, and the request's
        // result is not used.
        _state.update {
            it.copy(captchaVisible = false)
        }
    }

    private fun onClickSave(onSave: () -> Unit, coinId: Int) {
        viewModelScope.launch {
            // The code is read when the request runs, so the request sends the last value set by
            // OnChangeCode.
            settingsRemoteStorage.payoutAddressConfirmCode(_state.value.code, coinId).onRes({
                onSave()
                settingsLocalRepository.updateSettings()
            })
        }
    }
}
