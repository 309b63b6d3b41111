/*
 * Keeps the send-mail screen state in a StateFlow and turns each SendMailUiEvent from
 * handleUiEvent into an update of that state. Field edits only copy the state. Showing the captcha
 * also turns the loader on. When a captcha token arrives, a coroutine in viewModelScope posts the
 * email, the token and an optional referral code through AuthorizationRemoteStorage. The reply
 * handled by onRes has its token stored, and its type picks the sign-up or sign-in callback
 * carried in the event. The captcha and loader are cleared afterwards.
 */
package dev.prinenex.tpool.flow.auth.authorization.send_mail

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import dev.prinenex.tpool.data_module.authorization.PostAuthEmail
import dev.prinenex.tpool.data_module.authorization.TypeAuthorization
import dev.prinenex.tpool.repository.base.extension.onRes
import dev.prinenex.tpool.repository.network.authorization.AuthorizationLocalRepository
import dev.prinenex.tpool.repository.network.authorization.AuthorizationRemoteStorage
import dev.prinenex.tpool.ui.base.BaseVMImpl
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class SendMailViewModel @Inject constructor(
    private val authorizationStorage: AuthorizationRemoteStorage,
) : BaseVMImpl<SendMailUiEvent>() {

    private val _state = MutableStateFlow(SendMailState())
    val state = _state.asStateFlow()

    override fun handleUiEvent(uiEvent: SendMailUiEvent) {
        when (uiEvent) {
            is SendMailUiEvent.OnChangeEmail -> onChangeEmail(uiEvent.email)
            SendMailUiEvent.OnChangeAgreement -> onChangeAgreement()
            SendMailUiEvent.OnClickReferralCodeText -> onClickReferralCodeText()
            is SendMailUiEvent.OnChangeReferralCode -> onChangeReferralCode(uiEvent.referralCode)
            is SendMailUiEvent.OnChangeCaptchaVisible -> onChangeCaptchaVisible(uiEvent.visible)
            SendMailUiEvent.HideLoader -> hideLoader()
            is SendMailUiEvent.SetCaptchaToken -> setCaptchaToken(
                captchaToken = uiEvent.captchaToken,
                goToSendCode = uiEvent.goToSendCode,
                goToSendPassword = uiEvent.goToSendPassword,
            )
        }
    }

    private fun onChangeEmail(email: String) {
        _state.update { it.copy(email = email) }
    }

    private fun onChangeAgreement() {
        // Each event flips the flag, so two events restore it.
        _state.update { it.copy(agreement = !it.agreement) }
    }

    private fun onClickReferralCodeText() {
        // Nothing here sets it back to true.
        _state.update { it.copy(referralCodeTextVisible = false) }
    }

    private fun onChangeReferralCode(referralCode: String) {
        _state.update { it.copy(referralCode = referralCode) }
    }

    private fun onChangeCaptchaVisible(visible: Boolean) {
        // Hiding the captcha leaves isLoading as it was, so a false here does not stop the loader.
        _state.update { it.copy(captchaVisible = visible, isLoading = if (visible) true else it.isLoading) }
    }

    /**
     * This is public, so it can be called directly as well as through the HideLoader event.
     */
    fun hideLoader() {
        _state.update { it.copy(isLoading = false) }
    }

    private fun setCaptchaToken(captchaToken: String, goToSendCode: () -> Unit, goToSendPassword: () -> Unit) {
        viewModelScope.launch {
            // This reads the state once when the coroutine starts. Later edits do not change this
            // request. An empty referral code is sent as null.
            val emailSendState = state.value
            val response = authorizationStorage.sendEmail(
                postAuthEmail = PostAuthEmail(
                    captchaToken = captchaToken,
                    email = emailSendState.email,
                    refer = if (emailSendState.referralCode.isEmpty()) null else emailSendState.referralCode,
                )
            )
            response.onRes({
                AuthorizationLocalRepository().setToken(it.token)
                // Both sides are lowercased, so case is ignored. Any other type calls neither
                // callback.
                when (it.type.lowercase()) {
                    TypeAuthorization.SignUp.value.lowercase() -> goToSendCode()
                    TypeAuthorization.SignIn.value.lowercase() -> goToSendPassword()
                }
            })
            // This runs after onRes whatever the reply was.
            _state.update { it.copy(captchaVisible = false, isLoading = false) }

        }
    }
}
