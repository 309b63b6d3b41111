/*
 * A coin entry parsed by Gson, with every field nullable; @SerializedName fixes the JSON keys even
 * if properties are renamed.
 */
package dev.prinenex.tpool.data_module.settings

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class AccountCoinDto(
    @SerializedName("id") val id: Int?,
    @SerializedName("coin") val coin: String?,
    @SerializedName("hashrate") val hashrate: BigDecimal?,
    @SerializedName("name") val name: String?
)
