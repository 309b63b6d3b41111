/*
 * Gson response model that holds a single nullable status string.
 */
package dev.prinenex.tpool.data_module.settings

import com.google.gson.annotations.SerializedName

data class StatusDto(
    @SerializedName("status")
    val status: String?
)
