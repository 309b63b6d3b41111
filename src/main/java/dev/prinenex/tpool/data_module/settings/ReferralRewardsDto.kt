/*
 * Gson fills this page of referral rewards from JSON, and any key absent from the JSON leaves its
 * nullable field null.
 */
package dev.prinenex.tpool.data_module.settings

import com.google.gson.annotations.SerializedName

data class ReferralRewardsDto(
    @SerializedName("limit")
    val limit: Int?,
    @SerializedName("page")
    val page: Int?,
    @SerializedName("total")
    val total: Int?,
    @SerializedName("items")
    val items: List<ReferralRewardDto>?,
)
