/*
 * Backs the screen where the user enters two confirmation codes, one sent to the old email and one
 * to the new, to finish an email change. UI events arrive through handleUiEvent and update a
 * single state flow. The save button is enabled only when both codes are filled in. A separate
 * countdown flow limits how soon the user can ask for the codes again. Resending goes through a
 * captcha step first. Saving sends both codes to the settings remote storage and reports the
 * outcome as a snackbar message.
 */
package dev.prinenex.tpool.feature.settings.change_email.enter_code

import dagger.hilt.android.lifecycle.HiltViewModel
import android.content.res.Resources
import androidx.lifecycle.viewModelScope
import dev.prinenex.tpool.repository.base.extension.onRes
import dev.prinenex.tpool.repository.network.common.CommonLocalRepository
import dev.prinenex.tpool.repository.network.settings.SettingsRemoteStorage
import dev.prinenex.tpool.res_module.R
import dev.prinenex.tpool.ui.base.BaseVMImpl
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class EnterCodeViewModel @Inject constructor(
    private val resources: Resources,
    private val settingsRemoteStorage: SettingsRemoteStorage,
) : BaseVMImpl<EnterCodeUiEvent>() {

    private val _state = MutableStateFlow(EnterCodeState())
    val state: StateFlow<EnterCodeState> = _state.asStateFlow()

    /**
     * Null means no countdown has been started yet. Otherwise the value is the number of seconds
     * left, counting down to 0.
     */
    private val _timer = MutableStateFlow<Int?>(null)
    val timer: StateFlow<Int?> = _timer.asStateFlow()

    init {
        // Counts the timer down by one each second while it is positive
        _timer
            .debounce(1000)
            .onEach {
                // Debounce holds each value for one second before it reaches this block. Each
                // decrement emits a new value, so the countdown keeps itself going: 10 becomes 9 a
                // second later, and so on down to 0, where it stops.
                it?.let { time ->
                    if (time > 0) {
                        _timer.update { (it ?: 1) - 1 }
                    }
                }
            }.launchIn(viewModelScope)
    }

    override fun handleUiEvent(uiEvent: EnterCodeUiEvent) {
        when (uiEvent) {
            is EnterCodeUiEvent.OnChangeOldEmailCode ->
                onChangeOldEmailCode(uiEvent.code)

            is EnterCodeUiEvent.OnChangeNewEmailCode ->
                onChangeNewEmailCode(uiEvent.code)

            is EnterCodeUiEvent.StartTimer ->
                startTimer()

            is EnterCodeUiEvent.OnClickRepeatCode ->
                onClickRepeatCode()

            is EnterCodeUiEvent.OnClickSave ->
                onClickNext(uiEvent.onSave)

            is EnterCodeUiEvent.OnChangeCaptchaVisible ->
                onChangeCaptchaVisible(uiEvent.visible)

            is EnterCodeUiEvent.SetCaptchaToken ->
                setCaptchaToken(uiEvent.captchaToken)
        }
    }

    private fun onChangeOldEmailCode(code: String) {
        _state.update {
            // The new code comes from the event, but the other code is read from the current
            // state. For example, old "123" with new "" gives false.
            val isEnabled = code.isNotEmpty() && it.newEmailCode.isNotEmpty()
            it.copy(oldEmailCode = code, buttonIsEnabled = isEnabled)
        }
    }

    private fun onChangeNewEmailCode(code: String) {
        _state.update {
            val isEnabled = it.oldEmailCode.isNotEmpty() && code.isNotEmpty()
            it.copy(newEmailCode = code, buttonIsEnabled = isEnabled)
        }
    }

    private fun startTimer() {
        viewModelScope.launch {
            // The countdown always starts from 10 seconds.
            _timer.emit(10)
        }
    }

    /**
     * The codes are resent once the captcha gives a token, in setCaptchaToken.
     */
    private fun onClickRepeatCode() {
        viewModelScope.launch {
            // The countdown restarts immediately, without waiting for the captcha to be solved.
            _timer.emit(10)
        }
        _state.update { it.copy(captchaVisible = true) }
    }

    private fun onChangeCaptchaVisible(visible: Boolean) {
        _state.update { it.copy(captchaVisible = visible) }
    }

    private fun setCaptchaToken(captchaToken: String) {
        viewModelScope.launch {
            settingsRemoteStorage.changeEmailResendCode(captchaToken)
        }
        // The captcha is hidden right away, while the resend request is still running in the
        // launched coroutine.
        _state.update { it.copy(captchaVisible = false) }
    }

    private fun onClickNext(onSave: () -> Unit) {
        viewModelScope.launch {
            // The codes are read from a snapshot taken when the coroutine starts. The new-email
            // code is passed first, then the old one.
            val email = _state.value
            val result = settingsRemoteStorage.changeEmailConfirm(email.newEmailCode, email.oldEmailCode)
            // The caller's onSave runs only on success. On error, only an error snackbar is shown
            // and the screen stays as it is.
            result.onRes(
                onSuccess = {
                    CommonLocalRepository().setSnackBarMessage(
                        resources.getString(R.string.change_mail_send_codes_confirm)
                    )
                    onSave()
                },
                onError = {
                    CommonLocalRepository().setSnackBarErrorMessage(
                        resources.getString(R.string.change_mail_send_codes_error)
                    )
                }
            )
        }
    }
}
