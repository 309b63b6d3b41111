/*
 * Immutable UI state of the email step; the defaults give an empty, unchecked form with the
 * referral prompt shown.
 */
package dev.prinenex.tpool.flow.auth.authorization.send_mail

data class SendMailState(
    val email: String = "",
    val agreement: Boolean = false,
    val referralCodeTextVisible: Boolean = true,
    val referralCode: String = "",
    val captchaVisible: Boolean = false,
    val isLoading: Boolean = false
)
