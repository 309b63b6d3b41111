/*
 * Gson builds this from the settings JSON, reading each field from its named key. Every field is
 * nullable, so callers must check for null before use.
 */
package dev.prinenex.tpool.data_module.settings

import com.google.gson.annotations.SerializedName

data class SettingsDto(
    @SerializedName("userName") val userName: String?,
    @SerializedName("mfaEnabled") val mfaEnabled: Boolean?,
    @SerializedName("email") val email: String?,
    @SerializedName("apiKey") val apiKey: String?,
    @SerializedName("referralCode") val referralCode: String?,
    @SerializedName("coins") val coins: List<AccountSettingsCoinDto>?,
    @SerializedName("accounts") val accounts: List<SettingsAccountDto>?,
    @SerializedName("notificationsKey") val notificationsKey: String?,
)
