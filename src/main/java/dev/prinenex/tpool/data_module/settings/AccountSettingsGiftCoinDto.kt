/*
 * Gson fills these nullable fields from the JSON keys id, name and image, and a missing key leaves
 * null.
 */
package dev.prinenex.tpool.data_module.settings

import com.google.gson.annotations.SerializedName

data class AccountSettingsGiftCoinDto(
    @SerializedName("id")
    val coinId: Int?,
    @SerializedName("name")
    val coinName: String?,
    @SerializedName("image")
    val imageUrl: String?,
)
