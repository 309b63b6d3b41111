/*
 * Mirrors the JSON shape of a coin's pool and network statistics for Gson, which matches each
 * field to the key in its SerializedName annotation.
 */
package dev.prinenex.tpool.data_module.coins

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal
import java.math.BigInteger

/**
 * Every field is nullable, since Gson leaves a field null when its key is missing from the JSON;
 * coinId and coinName read the keys id and name.
 */
data class BalanceCoinDto(
    @SerializedName("id")
    val coinId: Int?,
    @SerializedName("name")
    val coinName: String?,
    @SerializedName("pool")
    val pool: String?,
    @SerializedName("poolHashRate")
    val poolHashRate: BigInteger?,
    @SerializedName("networkHashRate")
    val networkHashRate: BigInteger?,
    @SerializedName("networkDifficulty")
    val networkDifficulty: BigInteger?,
    @SerializedName("price")
    val price: BigDecimal?,
    @SerializedName("minersOnline")
    val minersOnline: Int?,
    @SerializedName("fee")
    val fee: Float?,
    @SerializedName("method")
    val method: String?,
    @SerializedName("workersOnline")
    val workersOnline: Int?,
    @SerializedName("currency")
    val currency: String?
)
