/*
 * Gson serializes captcha token, email and refer under matching keys; only refer may be null.
 */
package dev.prinenex.tpool.data_module.authorization

import com.google.gson.annotations.SerializedName

data class PostAuthEmailDto(
    @SerializedName("captchaToken")
    val captchaToken: String,
    @SerializedName("email")
    val email: String,
    @SerializedName("refer")
    val refer: String?
)
