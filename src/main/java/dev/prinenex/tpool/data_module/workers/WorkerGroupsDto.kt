/*
 * Gson reads a page of groups into this class; the JSON array "items" fills workers, and any field
 * may be null.
 */
package dev.prinenex.tpool.data_module.workers

import com.google.gson.annotations.SerializedName

data class WorkerGroupsDto(
    @SerializedName("limit")
    val limit: Int?,

    @SerializedName("page")
    val page: Int?,

    @SerializedName("total")
    val total: Int?,

    @SerializedName("items")
    val workers: List<WorkerGroupDto>?
)
