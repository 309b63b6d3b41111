/*
 * Gson reads worker counts by state into this class; a key missing from the JSON leaves its field
 * null.
 */
package dev.prinenex.tpool.data_module.workers

import com.google.gson.annotations.SerializedName

data class SummaryDto(
    @SerializedName("all")
    val all: Int?,

    @SerializedName("dead")
    val dead: Int?,

    @SerializedName("offline")
    val offline: Int?,

    @SerializedName("online")
    val online: Int?
)
