/*
 * Gson reads password length bounds and strength here; every field is nullable, so absent keys
 * stay null.
 */
package dev.prinenex.tpool.data_module.authorization

import com.google.gson.annotations.SerializedName

data class PasswordRulesDto(
    @SerializedName("minLength")
    val minLength: Int?,
    @SerializedName("maxLength")
    val maxLength: Int?,
    @SerializedName("strength")
    val strength: RulesStrengthDto?,
)
