/*
 * Gson shape of one gift; nullable fields allow missing keys, and "image" fills imageUrl.
 */
package dev.prinenex.tpool.data_module.coins

import com.google.gson.annotations.SerializedName

data class StratumGiftsDto(
    @SerializedName("coin") val coin: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("image") val imageUrl: String?
)
