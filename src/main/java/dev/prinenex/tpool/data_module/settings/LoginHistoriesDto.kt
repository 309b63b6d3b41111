/*
 * Holds one Gson-parsed page of login history entries with its limit, page and total, and any
 * field is null when the JSON omits it.
 */
package dev.prinenex.tpool.data_module.settings

import com.google.gson.annotations.SerializedName

data class LoginHistoriesDto(
    @field:SerializedName("limit") val limit: Int?,
    @field:SerializedName("page") val page: Int?,
    @field:SerializedName("total") val total: Int?,
    @field:SerializedName("items") val items: List<LoginHistoryDto>?,
)
