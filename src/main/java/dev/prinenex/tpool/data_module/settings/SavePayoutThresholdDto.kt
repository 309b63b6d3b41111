/*
 * Gson writes payoutThreshold under the JSON key threshold, and by default leaves a null value
 * out.
 */
package dev.prinenex.tpool.data_module.settings

import com.google.gson.annotations.SerializedName

import java.math.BigDecimal

data class SavePayoutThresholdDto(
    @SerializedName("threshold")
    val payoutThreshold: BigDecimal?,
)
