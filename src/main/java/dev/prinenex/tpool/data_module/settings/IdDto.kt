/*
 * Gson-parsed single integer id, null when the JSON "id" key is missing.
 */
package dev.prinenex.tpool.data_module.settings

import com.google.gson.annotations.SerializedName

data class IdDto(
    @SerializedName("id")
    val id: Int?,
)
