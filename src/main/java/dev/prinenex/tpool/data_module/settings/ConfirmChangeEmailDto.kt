/*
 * Carries newCode and oldCode under JSON keys of the same names; either may be null.
 */
package dev.prinenex.tpool.data_module.settings

import com.google.gson.annotations.SerializedName

data class ConfirmChangeEmailDto(
    @SerializedName("newCode") val newCode: String?,
    @SerializedName("oldCode") val oldCode: String?
)
