/*
 * Gson target for one referral user; any field whose JSON key is missing stays null.
 */
package dev.prinenex.tpool.data_module.settings

import com.google.gson.annotations.SerializedName

import java.math.BigDecimal

data class ReferralUserDto(
    @SerializedName("fee")
    val fee: Float?,
    @SerializedName("hashRate")
    val hashRate: BigDecimal?,
    @SerializedName("userName")
    val userName: String?,
)
