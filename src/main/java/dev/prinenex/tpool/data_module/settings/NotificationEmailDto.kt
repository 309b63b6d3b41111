/*
 * Gson maps this notification email from JSON, and either field may arrive null.
 */
package dev.prinenex.tpool.data_module.settings

import com.google.gson.annotations.SerializedName

data class NotificationEmailDto(
    @SerializedName("email") val email: String?,
    @SerializedName("id") val id: String?
)
