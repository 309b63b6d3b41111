/*
 * Holds one watcher entry as Gson parses it; every field is nullable, so an absent JSON key stays
 * null.
 */
package dev.prinenex.tpool.data_module.settings

import com.google.gson.annotations.SerializedName

data class WatcherDto(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("userName")
    val userName: String?,
    @SerializedName("accessKey")
    val accessKey: String?,
    @SerializedName("permissions")
    val permissions: Int?
)
