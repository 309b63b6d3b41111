/*
 * Mirrors a paged watcher JSON response for Gson, matched by the SerializedName keys; any missing
 * key leaves its field null.
 */
package dev.prinenex.tpool.data_module.settings

import com.google.gson.annotations.SerializedName

data class WatchersDto(
    @SerializedName("limit")
    val limit: Int?,
    @SerializedName("page")
    val page: Int?,
    @SerializedName("total")
    val total: Int?,
    @SerializedName("items")
    val items: List<WatcherDto>?
)
