/*
 * JSON form of CreateWatcher, with two non-null Int fields under keys that match their names.
 */
package dev.prinenex.tpool.data_module.settings

import com.google.gson.annotations.SerializedName

data class CreateWatcherDto(
    @SerializedName("accountId") val accountId: Int,
    @SerializedName("permissions") val permissions: Int
)
