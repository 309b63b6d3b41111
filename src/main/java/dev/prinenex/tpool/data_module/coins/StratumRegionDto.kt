/*
 * Gson fills this region entry from the JSON keys name, image and stratums, and any of them may be
 * null.
 */
package dev.prinenex.tpool.data_module.coins

import com.google.gson.annotations.SerializedName

data class StratumRegionDto (
    @SerializedName(value ="name")
    val name: String?,
    @SerializedName(value ="image")
    val imageUrl: String?,
    @SerializedName(value ="stratums")
    val stratums: List<String>?
)
