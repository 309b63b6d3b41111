/*
 * Holds one coin from a calculator JSON response as Gson reads it, with its profit amounts and
 * nested gift coins.
 */
package dev.prinenex.tpool.data_module.coins

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * The JSON key image fills imageUrl.
 */
data class CalculatorCoinDto(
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
    val fiatProfit: BigDecimal?,
    @SerializedName("gifts")
    val gifts: List<CalculatorGiftCoinDto>?
)
