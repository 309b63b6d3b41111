/*
 * Gson reads name length and strength rules here; any key absent from the JSON stays null.
 */
package dev.prinenex.tpool.data_module.authorization

import com.google.gson.annotations.SerializedName

data class NameRulesDto(
    @SerializedName("minLength")
    val minLength: Int?,
    @SerializedName("maxLength")
    val maxLength: Int?,
    @SerializedName("strength")
    val strength: RulesStrengthDto?,
)
