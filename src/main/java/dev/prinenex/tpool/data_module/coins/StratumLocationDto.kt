/*
 * Gson shape of a location; any field may be null, "image" fills imageUrl, and regions nest as
 * StratumRegionDto objects.
 */
package dev.prinenex.tpool.data_module.coins

import com.google.gson.annotations.SerializedName

data class StratumLocationDto(
    @SerializedName("name") val name: String?,
    @SerializedName("image") val imageUrl: String?,
    @SerializedName("regions") val regions: List<StratumRegionDto>?,
    @SerializedName("stratums") val stratums: List<String>?
)
