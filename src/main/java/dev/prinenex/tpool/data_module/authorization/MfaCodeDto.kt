package dev.prinenex.tpool.data_module.authorization

import com.google.gson.annotations.SerializedName

/**
 * Gson body with a single code string under the JSON key code.
 */
data class MfaCodeDto(
    @SerializedName("code")
    val code: String,
)
