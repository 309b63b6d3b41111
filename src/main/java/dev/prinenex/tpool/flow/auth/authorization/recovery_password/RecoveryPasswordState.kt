/*
 * Immutable snapshot of the recovery screen: typed email, its validity, captcha visibility.
 */
package dev.prinenex.tpool.flow.auth.authorization.recovery_password

data class RecoveryPasswordState(
    val email: String = "",
    val isEmail: Boolean = false,
    val captchaVisible: Boolean = false
)
