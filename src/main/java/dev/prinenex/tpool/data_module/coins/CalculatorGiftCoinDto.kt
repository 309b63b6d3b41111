/*
 * Gift coin as Gson reads it from JSON; the key image fills imageUrl, and every field is nullable,
 * so absent keys stay null.
 */
package dev.prinenex.tpool.data_module.coins

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class CalculatorGiftCoinDto(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("image")
    val imageUrl: String?,
    @SerializedName("unit")
    val unit: String?,
    @SerializedName("profit")
    val profit: BigDecimal?,
    @SerializedName("fiatProfit")
    val fiatProfit: BigDecimal?
)
