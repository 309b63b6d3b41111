/*
 * Gson-parsed wrapper for the "threshold" JSON array, null when that key is absent.
 */
package dev.prinenex.tpool.data_module.settings

import com.google.gson.annotations.SerializedName

data class GetPayoutThresholdsDto(
    @SerializedName("threshold")
    val threshold: List<GetPayoutThresholdDto>?,
)
