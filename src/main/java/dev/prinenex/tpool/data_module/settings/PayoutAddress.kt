/*
 * Holds a payout address with its captcha token and code, each defaulting to empty.
 */
package dev.prinenex.tpool.data_module.settings

data class PayoutAddress(
    val address: String = "",
    val captchaToken: String = "",
    val code: String = ""
)
