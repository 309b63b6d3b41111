/*
 * Gson-mapped page of referral users, with limit, page and total paging counters; any missing key
 * yields null.
 */
package dev.prinenex.tpool.data_module.settings

import com.google.gson.annotations.SerializedName

data class ReferralUsersDto(
    @SerializedName("limit")
    val limit: Int?,
    @SerializedName("page")
    val page: Int?,
    @SerializedName("total")
    val total: Int?,
    @SerializedName("items")
    val items: List<ReferralUserDto>?,
)
