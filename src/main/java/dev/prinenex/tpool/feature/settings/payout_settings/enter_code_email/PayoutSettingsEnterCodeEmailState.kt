/*
 * Immutable screen state holding the email, the entered code and captcha visibility, starting
 * empty and hidden.
 */
package dev.prinenex.tpool.feature.settings.payout_settings.enter_code_email

data class PayoutSettingsEnterCodeEmailState(
    val email: String = "",
    val code: String = "",
    val captchaVisible: Boolean = false
)
