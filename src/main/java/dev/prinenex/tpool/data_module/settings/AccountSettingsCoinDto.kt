/*
 * Gson fills these nullable fields from the JSON keys named in each @SerializedName, and any key
 * missing from the JSON leaves its field null.
 */
package dev.prinenex.tpool.data_module.settings

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class AccountSettingsCoinDto(
    @SerializedName("id")
    val coinId: Int?,
    @SerializedName("name")
    val coinName: String?,
    @SerializedName("image")
    val imageUrl: String?,
    @SerializedName("address")
    val address: String?,
    @SerializedName("url")
    val addressLink: String?,
    @SerializedName("payoutThreshold")
    val payoutThreshold: BigDecimal?,
    @SerializedName("measure")
    val measure: String?,
    @SerializedName("workersCount")
    val workersCount: Int?,
    @SerializedName("isGift")
    val isGift: Boolean?,
    @SerializedName("gifts")
    val gifts: List<AccountSettingsGiftCoinDto>?
)
