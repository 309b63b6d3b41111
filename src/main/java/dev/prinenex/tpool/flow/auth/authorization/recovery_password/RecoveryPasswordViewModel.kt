/*
 * Turns recovery-screen UI events into state changes and a restore-password request. Email edits
 * recompute validity, and captcha events toggle visibility. Once a captcha token arrives, a
 * coroutine sends the stored email with that token. Only on success does it post a snackbar
 * message and call the navigation callback. The UI reads the state only through the read-only
 * state flow.
 */
package dev.prinenex.tpool.flow.auth.authorization.recovery_password

import android.content.res.Resources
import dagger.hilt.android.lifecycle.HiltViewModel
import android.util.Patterns

import androidx.lifecycle.viewModelScope

import dev.prinenex.tpool.data_module.authorization.RestorePassword
import dev.prinenex.tpool.repository.base.extension.onRes
import dev.prinenex.tpool.repository.network.authorization.AuthorizationRemoteStorage
import dev.prinenex.tpool.repository.network.common.CommonLocalRepository
import dev.prinenex.tpool.res_module.R
import dev.prinenex.tpool.ui.base.BaseVMImpl

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class RecoveryPasswordViewModel @Inject constructor(
    private val resources: Resources,
    private val authorizationStorage: AuthorizationRemoteStorage
) : BaseVMImpl<RecoveryPasswordUiEvent>() {

    /**
     * Changed only through update and copy, so each change replaces the whole state object.
     */
    private val _state = MutableStateFlow(RecoveryPasswordState())
    val state: StateFlow<RecoveryPasswordState> = _state.asStateFlow()

    override fun handleUiEvent(uiEvent: RecoveryPasswordUiEvent) {
        when (uiEvent) {
            is RecoveryPasswordUiEvent.OnChangeEmail -> onChangeEmail(uiEvent.email)
            is RecoveryPasswordUiEvent.OnChangeCaptchaVisible -> onChangeCaptchaVisible(uiEvent.visible)
            is RecoveryPasswordUiEvent.SetCaptchaToken -> setCaptchaToken(uiEvent.captchaToken, uiEvent.goToSendEmail)
        }
    }

    private fun onChangeEmail(email: String) {
        // Validity is recomputed on every edit, and blank input short-circuits before the regex is
        // run, so whitespace-only text gives isEmail false.
        _state.update {
            it.copy(
                email = email,
                isEmail = email.isNotBlank() && Patterns.EMAIL_ADDRESS.matcher(email).matches()
            )
        }
    }

    private fun onChangeCaptchaVisible(visible: Boolean) {
        _state.update { it.copy(captchaVisible = visible) }
    }

    private fun setCaptchaToken(captchaToken: String, goToSendEmail: () -> Unit) {
        viewModelScope.launch {
            // Read once, so the request body and the snackbar text use the same email.
            val state = _state.value

            val body = RestorePassword(
                captchaToken = captchaToken,
                email = state.email
            )

            val output = authorizationStorage.restorePassword(body)
            // Only the success callback is given; the error callback keeps its default.
            output.onRes({
                CommonLocalRepository().setSnackBarMessage(
                    resources.getString(R.string.recovery_password_send_email_message, state.email)
                )
                // Navigation follows the queued message, and neither step runs unless the success
                // callback fires.
                goToSendEmail()
            })
        }
    }

}
