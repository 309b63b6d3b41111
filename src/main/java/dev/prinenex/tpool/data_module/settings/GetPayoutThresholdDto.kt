/*
 * Gson-parsed threshold entry; the JSON key "id" fills coinId, and absent keys yield null.
 */
package dev.prinenex.tpool.data_module.settings

import com.google.gson.annotations.SerializedName

import java.math.BigDecimal

data class GetPayoutThresholdDto(
    @SerializedName("id")
    val coinId: Int?,
    @SerializedName("variants")
    val variants: List<BigDecimal>?,
)
