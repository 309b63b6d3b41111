/*
 * JSON form of a password change: mfaCode goes under the key code and oldPassword under password.
 */
package dev.prinenex.tpool.data_module.settings

import com.google.gson.annotations.SerializedName

data class ChangePasswordDto(
    @SerializedName("code") val mfaCode: String?,
    @SerializedName("newPassword") val newPassword: String?,
    @SerializedName("password") val oldPassword: String?
)
