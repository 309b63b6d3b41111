package dev.prinenex.tpool.data_module.common

import com.google.gson.annotations.SerializedName

/**
 * Gson body carrying one name string under the JSON key name.
 */
data class NameDto(
    @SerializedName("name")
    val name: String,
)
