/*
 * Lists the actions sent from the code-entry screen to its handler: code edits, resend, timer
 * start, captcha visibility, captcha token and save.
 */
package dev.prinenex.tpool.feature.settings.change_email.enter_code

sealed class EnterCodeUiEvent {
    data class OnChangeOldEmailCode(val code : String) : EnterCodeUiEvent()

    data class OnChangeNewEmailCode(val code : String) : EnterCodeUiEvent()

    data object OnClickRepeatCode : EnterCodeUiEvent()

    /**
     * Because this data class holds a lambda, two OnClickSave events are equal only when their
     * lambdas are equal.
     */
    data class OnClickSave(val onSave : () -> Unit) : EnterCodeUiEvent()

    data object StartTimer : EnterCodeUiEvent()

    data class OnChangeCaptchaVisible(val visible : Boolean) : EnterCodeUiEvent()

    data class SetCaptchaToken(val captchaToken : String) : EnterCodeUiEvent()
}
