/*
 * Holds the captcha token, code and new email address for an email change.
 */
package dev.prinenex.tpool.data_module.settings

data class ChangeEmail(
    val captchaToken: String = "",
    val code: String = "",
    val newEmail: String = ""
)
