/*
 * Gson form of the Mfa credentials, keyed code and password, where either field may be null.
 */
package dev.prinenex.tpool.data_module.settings

import com.google.gson.annotations.SerializedName

data class MfaCredentialsDto(
    @field:SerializedName("code") val code: String?,
    @field:SerializedName("password") val password: String?,
)
