/*
 * Holds one entry of a coin detail's gifts list, reusing the parent's JSON keys for id, name,
 * totals, balance, fiat balance and image.
 */
package dev.prinenex.tpool.data_module.coins

import com.google.gson.annotations.SerializedName

/**
 * Unlike the parent, the profit, payment and balance amounts are typed String here.
 */
data class CoinDetailGiftDto(
    @SerializedName("id")
    val coinId: Int?,
    @SerializedName("name")
    val coinName: String?,
    @SerializedName("profitTotal")
    val profitTotal: String?,
    @SerializedName("paymentTotal")
    val paymentTotal: String?,
    @SerializedName("balance")
    val balance: String?,
    @SerializedName("fiatBalance")
    val fiatBalance: Float?,
    @SerializedName("image")
    val imageUrl: String?,
)
