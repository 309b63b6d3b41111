/*
 * Holds a captcha token, email and optional refer; both strings default to empty.
 */
package dev.prinenex.tpool.data_module.authorization

data class PostAuthEmail(
    val captchaToken: String = "",
    val email: String = "",
    val refer: String? = null
)
