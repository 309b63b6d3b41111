/*
 * Gson form of the notification settings, where the JSON key hashRateDeviation has a capital R,
 * unlike NotificationDetail's hashrateDeviation, and every field may be null.
 */
package dev.prinenex.tpool.data_module.settings

import com.google.gson.annotations.SerializedName

data class NotificationDetailDto(
    @field:SerializedName("hashRateDeviation") val hashRateDeviation: Int?,
    @field:SerializedName("isEnabled") val isEnabled: Boolean?,
    @field:SerializedName("verificationPeriodSeconds") val verificationPeriodSeconds: Int?,
)
