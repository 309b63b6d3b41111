/*
 * Sealed set of events from the code entry screen; SendCodeViewModel.handleUiEvent maps each one
 * to its own private handler.
 */
package dev.prinenex.tpool.flow.auth.authorization.send_code

sealed class SendCodeUiEvent {

    data object GetAuthSettings : SendCodeUiEvent()

    data class OnChangeCode(val code: String) : SendCodeUiEvent()

    data class StartTimer(val delay: Int) : SendCodeUiEvent()

    data class OnChangeCaptchaVisible(val visible: Boolean) : SendCodeUiEvent()
    data class SetCaptchaToken(val captchaToken: String) : SendCodeUiEvent()
    data class OnClickNext(val goToCreatePassword: () -> Unit) : SendCodeUiEvent()

}
