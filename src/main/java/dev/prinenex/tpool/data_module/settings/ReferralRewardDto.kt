/*
 * Gson maps this referral reward; every field is nullable, and amount and hashRate parse into
 * BigDecimal so decimal values stay exact.
 */
package dev.prinenex.tpool.data_module.settings

import com.google.gson.annotations.SerializedName

import java.math.BigDecimal

data class ReferralRewardDto(
    @SerializedName("amount") val amount: BigDecimal?,
    @SerializedName("coin") val coin: String?,
    @SerializedName("hashRate") val hashRate: BigDecimal?,
    @SerializedName("round") val round: Long?
)
