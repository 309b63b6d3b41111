/*
 * Gson maps this payout address; captchaToken and code default to null when the constructor omits
 * them.
 */
package dev.prinenex.tpool.data_module.settings

import com.google.gson.annotations.SerializedName

data class PayoutAddressDto(
    @SerializedName("address") val address: String?,
    @SerializedName("captchaToken") val captchaToken: String? = null,
    @SerializedName("code") val code: String? = null
)
