/*
 * Gson body carrying a captcha token and email under matching JSON keys.
 */
package dev.prinenex.tpool.data_module.authorization

import com.google.gson.annotations.SerializedName

data class RestorePasswordDto(
    @SerializedName("captchaToken")
    val captchaToken: String,
    @SerializedName("email")
    val email: String
)
