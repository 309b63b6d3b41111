/*
 * Closed set of screen actions, so a `when` over them can be exhaustive without an else branch.
 */
package dev.prinenex.tpool.feature.settings.payout_settings.enter_code_email

sealed class PayoutSettingsEnterCodeEmailUiEvent {
    data class OnClickSave(val onSave: () -> Unit, val coinId: Int) : PayoutSettingsEnterCodeEmailUiEvent()
    data class OnChangeCode(val code: String) : PayoutSettingsEnterCodeEmailUiEvent()
    data object OnClickRepeatCode : PayoutSettingsEnterCodeEmailUiEvent()
    data class OnChangeCaptchaVisible(val visible: Boolean) : PayoutSettingsEnterCodeEmailUiEvent()
    /**
     * Carries a captcha token together with the coin id it goes with.
     */
    data class SetCaptchaToken(val captchaToken: String, val coinId: Int) : PayoutSettingsEnterCodeEmailUiEvent()
}
