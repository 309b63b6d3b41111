/*
 * JSON form of an email change, in which the newEmail property is written under the key email.
 */
package dev.prinenex.tpool.data_module.settings

import com.google.gson.annotations.SerializedName

data class ChangeEmailDto(
    @SerializedName("captchaToken") val captchaToken: String?,
    @SerializedName("code") val code: String?,
    @SerializedName("email") val newEmail: String?
)
