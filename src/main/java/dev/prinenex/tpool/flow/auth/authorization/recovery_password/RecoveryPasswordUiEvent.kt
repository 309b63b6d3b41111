/*
 * Inputs from the recovery-password UI, each carrying the value its handler needs.
 */
package dev.prinenex.tpool.flow.auth.authorization.recovery_password

sealed class RecoveryPasswordUiEvent {

    data class OnChangeEmail(val email: String) : RecoveryPasswordUiEvent()
    data class OnChangeCaptchaVisible(val visible: Boolean) : RecoveryPasswordUiEvent()

    /**
     * Pairs the token with a callback the handler can invoke afterwards.
     */
    data class SetCaptchaToken(val captchaToken: String, val goToSendEmail: () -> Unit) :
        RecoveryPasswordUiEvent()


}
