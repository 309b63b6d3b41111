/*
 * Wraps one captcha token, mapped to and from the JSON key captchaToken.
 */
package dev.prinenex.tpool.data_module.settings

import com.google.gson.annotations.SerializedName

data class CaptchaTokenDto(
    @SerializedName("captchaToken") val captchaToken: String?
)
