/*
 * One chart point as Gson reads it from the keys percent, x and y; any may be null if missing.
 */
package dev.prinenex.tpool.data_module.coins

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class ChartPositionDto(
    @SerializedName("percent")
    val percent: Float?,
    @SerializedName("x")
    val x: Long?,
    @SerializedName("y")
    val y: BigDecimal?
)
