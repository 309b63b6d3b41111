/*
 * Gson reads one group into this class; the JSON key "id" fills groupId, and any field may be
 * null.
 */
package dev.prinenex.tpool.data_module.workers

import com.google.gson.annotations.SerializedName

data class WorkerGroupDto(
    @SerializedName("id")
    val groupId: String?,

    @SerializedName("name")
    val name: String?,

    @SerializedName("workersCount")
    val workersCount: Int?
)
