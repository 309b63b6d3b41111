/*
 * Gson model for five strength-rule counts.
 */
package dev.prinenex.tpool.data_module.authorization

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable because Gson leaves any key missing from the JSON as null.
 */
data class RulesStrengthDto(
    @SerializedName("alpha")
    val alpha: Int?,
    @SerializedName("uppercase")
    val uppercase: Int?,
    @SerializedName("lowercase")
    val lowercase: Int?,
    @SerializedName("numeric")
    val numeric: Int?,
    @SerializedName("special")
    val special: Int?
)
