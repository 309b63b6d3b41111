/*
 * Payout record parsed by Gson, with every field nullable because any JSON key may be absent;
 * PayoutItemDto.toData fills in the defaults.
 */
package dev.prinenex.tpool.data_module.income

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class PayoutItemDto(
    @SerializedName("id") val id: Int?,
    @SerializedName("amount") val amount: BigDecimal?,
    @SerializedName("date") val date: Long?,
    @SerializedName("address") val address: String?,
    @SerializedName("tx") val tx: String?,
    @SerializedName("txUrl") val txUrl: String?,
)
