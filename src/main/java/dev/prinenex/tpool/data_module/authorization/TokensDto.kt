/*
 * Gson model of a token response, with JSON keys matching the property names.
 */
package dev.prinenex.tpool.data_module.authorization

import com.google.gson.annotations.SerializedName

/**
 * All fields are nullable since Gson sets absent keys to null.
 */
data class TokensDto(
    @SerializedName("accessToken")
    val accessToken: String?,
    @SerializedName("refreshToken")
    val refreshToken: String?,
    @SerializedName("mfaRequired")
    val mfaRequired: Boolean?,
    @SerializedName("mfaToken")
    val mfaToken: String?
)
