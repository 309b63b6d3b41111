/*
 * Actions the screen sends to handleUiEvent: a text edit carrying its value, or an activate tap.
 */
package dev.prinenex.tpool.feature.settings.promocode

sealed class PromoCodeUiEvent {
    data class OnChangePromoCode(val promoCode: String) : PromoCodeUiEvent()
    data object OnClickActivate : PromoCodeUiEvent()
}
