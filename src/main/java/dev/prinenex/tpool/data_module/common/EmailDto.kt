package dev.prinenex.tpool.data_module.common

import com.google.gson.annotations.SerializedName

/**
 * Gson body carrying one email string under the JSON key email.
 */
data class EmailDto(
    @SerializedName("email")
    val email: String,
)
