/*
 * Gson maps the length and delay keys here; missing keys leave null.
 */
package dev.prinenex.tpool.data_module.authorization

import com.google.gson.annotations.SerializedName

data class OtpDto(
    @SerializedName("length")
    val length: Int?,
    @SerializedName("delay")
    val delay: Int?,
)
