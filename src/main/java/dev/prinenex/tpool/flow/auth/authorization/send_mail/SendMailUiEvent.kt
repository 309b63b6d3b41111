/*
 * Events the send-mail screen sends to its view model: field edits, captcha visibility, loader
 * hiding, and a captcha token with its navigation callbacks.
 */
package dev.prinenex.tpool.flow.auth.authorization.send_mail

sealed class SendMailUiEvent {

    data class OnChangeEmail(val email: String) : SendMailUiEvent()

    data object OnChangeAgreement : SendMailUiEvent()

    data object OnClickReferralCodeText : SendMailUiEvent()

    data class OnChangeReferralCode(val referralCode: String) : SendMailUiEvent()

    data class OnChangeCaptchaVisible(val visible: Boolean) : SendMailUiEvent()

    data object HideLoader : SendMailUiEvent()

    /**
     * The view model picks one of these two callbacks from the type in the server reply.
     */
    data class SetCaptchaToken(
        val captchaToken: String,
        val goToSendCode: () -> Unit,
        val goToSendPassword: () -> Unit,
    ) : SendMailUiEvent()
}
