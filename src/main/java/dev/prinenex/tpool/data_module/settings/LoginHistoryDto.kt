/*
 * Reads one login history JSON object through Gson, with each field named by its JSON key and null
 * when that key is missing.
 */
package dev.prinenex.tpool.data_module.settings

import com.google.gson.annotations.SerializedName
import java.util.Date

data class LoginHistoryDto(
    @field:SerializedName("browser") val browser: String?,
    @field:SerializedName("device") val device: String?,
    @field:SerializedName("id") val id: String?,
    @field:SerializedName("ip") val ip: String?,
    @field:SerializedName("location") val location: String?,
    @field:SerializedName("region") val region: String?,
    @field:SerializedName("status") val status: Boolean?,
    @field:SerializedName("time") val time: Date?,
    @field:SerializedName("userAgent") val userAgent: String?,
)
