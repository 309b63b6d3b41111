/*
 * Gson-parsed coin name and minimum payout threshold; an absent JSON key leaves its field null.
 */
package dev.prinenex.tpool.data_module.settings

import com.google.gson.annotations.SerializedName

data class GetPayoutThresholdItemDto(
    @SerializedName("coinName")
    val coinName: String?,
    @SerializedName("minPayoutThreshold")
    val minPayoutThreshold: Double?,
)
