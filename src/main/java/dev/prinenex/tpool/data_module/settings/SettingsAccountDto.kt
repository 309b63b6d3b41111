/*
 * Gson fills this from JSON by the keys id and userName; both fields are nullable, so a missing
 * key still parses.
 */
package dev.prinenex.tpool.data_module.settings

import com.google.gson.annotations.SerializedName

data class SettingsAccountDto(
    @SerializedName("id") val id: Int?,
    @SerializedName("userName") val userName: String?,
)
