/*
 * Immutable send-code state, defaulting to no otp, an empty code and a hidden captcha.
 */
package dev.prinenex.tpool.flow.auth.authorization.send_code

import dev.prinenex.tpool.data_module.authorization.Otp

data class SendCodeState(
    val otp: Otp? = null,
    val code: String = "",
    val captchaVisible: Boolean = false
)
