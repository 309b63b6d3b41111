/*
 * Mirrors a paged payroll response for Gson; any field is null when the JSON omits it.
 */
package dev.prinenex.tpool.data_module.income

import com.google.gson.annotations.SerializedName

data class PayrollsDto(
    @SerializedName("limit") val limit: Int?,
    @SerializedName("page") val page: Int?,
    @SerializedName("total") val total: Int?,
    @SerializedName("items") val items: List<PayrollItemDto>?,
)
