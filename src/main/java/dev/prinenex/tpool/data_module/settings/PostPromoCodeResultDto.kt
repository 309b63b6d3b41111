/*
 * Wraps a nullable success flag that Gson reads from the JSON response.
 */
package dev.prinenex.tpool.data_module.settings

import com.google.gson.annotations.SerializedName

data class PostPromoCodeResultDto(
    @SerializedName("success") val success: Boolean?
)
