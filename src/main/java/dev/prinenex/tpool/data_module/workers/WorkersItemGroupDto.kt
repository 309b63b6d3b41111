/*
 * Nullable id and name of a worker's group, decoded from the nested group JSON object.
 */
package dev.prinenex.tpool.data_module.workers

import com.google.gson.annotations.SerializedName

data class WorkersItemGroupDto(
    @SerializedName("id")
    val id: String?,
    @SerializedName("name")
    val name: String?
)
