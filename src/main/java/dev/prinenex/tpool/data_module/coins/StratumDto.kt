/*
 * Gson shape of a coin's JSON; fields are nullable because keys may be missing, and the JSON key
 * "image" fills imageUrl.
 */
package dev.prinenex.tpool.data_module.coins

import com.google.gson.annotations.SerializedName

data class StratumDto(
    @SerializedName("coin") val coin: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("image") val imageUrl: String?,
    @SerializedName("locations") val locations: List<StratumLocationDto>?,
    @SerializedName("gifts") val gifts: List<StratumGiftsDto>?
)
