/*
 * Carries a paged account list as JSON: limit, page, total and items, each nullable, so an absent
 * key leaves null.
 */
package dev.prinenex.tpool.data_module.settings

import com.google.gson.annotations.SerializedName

data class AccountsDto(
    @SerializedName("limit") val limit: Int?,
    @SerializedName("page") val page: Int?,
    @SerializedName("total") val total: Int?,
    @SerializedName("items") val items: List<AccountDto>?
)
