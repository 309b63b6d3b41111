/*
 * Screen state holding the entered code, which is empty until the user types.
 */
package dev.prinenex.tpool.feature.settings.promocode

data class PromoCodeUiState(
    val promoCode: String = ""
)
