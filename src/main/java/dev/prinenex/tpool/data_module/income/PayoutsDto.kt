/*
 * Nullable JSON form of a payout page, mapped into Payouts by PayoutsDto.toData.
 */
package dev.prinenex.tpool.data_module.income

import com.google.gson.annotations.SerializedName

data class PayoutsDto(
    @SerializedName("limit") val limit: Int?,
    @SerializedName("page") val page: Int?,
    @SerializedName("total") val total: Int?,
    @SerializedName("items") val items: List<PayoutItemDto>?,
)
