/*
 * Gson turns one coin detail JSON object into this holder. Each @SerializedName ties a JSON key to
 * a property, and several keys are renamed: id becomes coinId, name becomes coinName and image
 * becomes imageUrl. Every property is nullable, so a key missing from the response is left as
 * null.
 */
package dev.prinenex.tpool.data_module.coins

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * Money totals, balances and hash rates use BigDecimal to keep their decimal digits exact. Fiat
 * balances and reject percentages use Float. Gifts are a nested list of CoinDetailGiftDto.
 */
data class CoinDetailDto(
    @SerializedName("id")
    val coinId: Int?,
    @SerializedName("name")
    val coinName: String?,
    @SerializedName("profitTotal")
    val profitTotal: BigDecimal?,
    @SerializedName("paymentTotal")
    val paymentTotal: BigDecimal?,
    @SerializedName("balance")
    val balance: BigDecimal?,
    @SerializedName("fiatBalance")
    val fiatBalance: Float?,
    @SerializedName("image")
    val imageUrl: String?,
    @SerializedName("lastBeat")
    val lastBeat: BigDecimal?,
    @SerializedName("totalFiatBalance")
    val totalFiatBalance: Float?,

    @SerializedName("hashRateMinutes")
    val hashRateMinutes: BigDecimal?,

    @SerializedName("hashRateHours")
    val hashRateHours: BigDecimal?,

    @SerializedName("hashRateDays")
    val hashRateDays: BigDecimal?,

    @SerializedName("rejectPercentMinutes")
    val rejectPercentMinutes: Float?,

    @SerializedName("rejectPercentHours")
    val rejectPercentHours: Float?,

    @SerializedName("rejectPercentDays")
    val rejectPercentDays: Float?,
    @SerializedName("discount")
    val discount: Int?,
    @SerializedName("gifts")
    val gifts: List<CoinDetailGiftDto>?,
)
