/*
 * User actions for the change-email screen. Three of them each replace one state field, and
 * SetCaptchaToken submits the request with goToEnterCode as its success callback.
 */
package dev.prinenex.tpool.feature.settings.change_email

sealed class ChangeEmailUiEvent{

    data class OnChangeNewEmail(val newEmail: String): ChangeEmailUiEvent()

    data class OnChangeMfaCode(val mfaCode: String): ChangeEmailUiEvent()

    data class OnChangeCaptchaVisible(val visible: Boolean): ChangeEmailUiEvent()

    data class SetCaptchaToken(val captchaToken: String,
                               val goToEnterCode: () -> Unit): ChangeEmailUiEvent()

}
