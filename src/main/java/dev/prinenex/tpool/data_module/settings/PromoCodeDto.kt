/*
 * Carries a promo code; Gson maps the JSON key "promocode" to promoCode.
 */
package dev.prinenex.tpool.data_module.settings

import com.google.gson.annotations.SerializedName

data class PromoCodeDto(
    @SerializedName("promocode") val promoCode: String?
)
