/*
 * Chart as Gson parses it; either point list is null when its JSON key is absent.
 */
package dev.prinenex.tpool.data_module.coins

import com.google.gson.annotations.SerializedName

data class ChartDto(
    @SerializedName("accepted")
    val accepted: List<ChartPositionDto>?,
    @SerializedName("rejected")
    val rejected: List<ChartPositionDto>?
)
