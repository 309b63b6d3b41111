/*
 * Carries one password string, serialized by Gson under the key password.
 */
package dev.prinenex.tpool.data_module.authorization

import com.google.gson.annotations.SerializedName

data class PasswordDto(
    @SerializedName("password")
    val password: String,
)
