/*
 * Holds the code screen's state and a countdown timer, both exposed as read-only StateFlows. The
 * screen sends SendCodeUiEvent values to handleUiEvent, which updates the state or launches an
 * authorizationStorage call in viewModelScope. Loading auth settings stores them, copies their otp
 * into state and starts the timer from its delay.
 */
package dev.prinenex.tpool.flow.auth.authorization.send_code

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import dev.prinenex.tpool.repository.base.extension.onRes
import dev.prinenex.tpool.repository.network.authorization.AuthorizationLocalRepository
import dev.prinenex.tpool.repository.network.authorization.AuthorizationRemoteStorage
import dev.prinenex.tpool.ui.base.BaseVMImpl
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

@HiltViewModel
class SendCodeViewModel @Inject constructor(
    private val authorizationStorage: AuthorizationRemoteStorage
) : BaseVMImpl<SendCodeUiEvent>() {
    private val _state = MutableStateFlow(SendCodeState())
    val state: StateFlow<SendCodeState> = _state.asStateFlow()

    /**
     * Remaining seconds; null until a timer is started, and the countdown stops at 0.
     */
    private val _timer = MutableStateFlow<Int?>(null)
    val timer: StateFlow<Int?> = _timer.asStateFlow()

    init {
        // Counts the timer down by one each second while it stays positive
        _timer.debounce(1000).onEach { second ->
            if (second != null && second > 0) {
                _timer.update {
                    // A null current value is treated as 1, which gives 0.
                    return@update (it ?: 1) - 1
                }
            }
        }.launchIn(viewModelScope)
    }

    override fun handleUiEvent(uiEvent: SendCodeUiEvent) {
        when (uiEvent) {
            is SendCodeUiEvent.OnChangeCode -> onChangeCode(uiEvent.code)
            SendCodeUiEvent.GetAuthSettings -> getAuthSettings()
            is SendCodeUiEvent.StartTimer -> startTimer(uiEvent.delay)
            is SendCodeUiEvent.OnChangeCaptchaVisible -> onChangeCaptchaVisible(uiEvent.visible)
            is SendCodeUiEvent.SetCaptchaToken -> setCaptchaToken(uiEvent.captchaToken)
            is SendCodeUiEvent.OnClickNext -> onClickNext(uiEvent.goToCreatePassword)
        }
    }


    private fun getAuthSettings() {
        viewModelScope.launch {
            val res = authorizationStorage.getAuthSettings()
            // The steps below run only inside the handler passed to onRes, which receives the
            // loaded settings.
            res.onRes({ settings ->
                AuthorizationLocalRepository().setAuthSettings(settings)
                _state.update {
                    it.copy(otp = settings.otp)
                }
                startTimer(settings.otp.delay)
            })
        }
    }

    private fun startTimer(delay: Int) {
        viewModelScope.launch {
            // StateFlow ignores a value equal to its current one, so emitting the same delay does
            // not restart a running countdown.
            _timer.emit(delay)
        }
    }

    private fun onChangeCaptchaVisible(visible: Boolean) {
        _state.update {
            it.copy(captchaVisible = visible)
        }
    }

    private fun onChangeCode(code: String) {
        _state.update {
            it.copy(code = code)
        }
    }

    private fun setCaptchaToken(captchaToken: String) {
        // The captcha is hidden before the resend call starts, and this path leaves the timer
        // unchanged.
        _state.update {
            it.copy(captchaVisible = false)
        }
        viewModelScope.launch {
            authorizationStorage.resendCode(captchaToken)
        }
    }

    private fun onClickNext(goToCreatePassword: () -> Unit) {
        viewModelScope.launch {
            // Sends the code held in state when the coroutine runs, and navigates only from the
            // onRes handler.
            val res = authorizationStorage.sendCode(_state.value.code)
            res.onRes({
                goToCreatePassword()
            })
        }
    }
}
