/*
 * Holds a captcha token and email, both defaulting to empty strings.
 */
package dev.prinenex.tpool.data_module.authorization

data class RestorePassword(
    val captchaToken: String = "",
    val email: String = "",
)
