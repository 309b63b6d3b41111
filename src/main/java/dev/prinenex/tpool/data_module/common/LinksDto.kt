package dev.prinenex.tpool.data_module.common

import com.google.gson.annotations.SerializedName

/**
 * Names match the JSON keys; any value may be null until toData maps it.
 */
data class LinksDto(
    @SerializedName("support") val support: String?,
    @SerializedName("telegramNotifications") val telegramNotifications: String?,
    @SerializedName("chat") val chat: String?,
)
