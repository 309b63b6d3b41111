/*
 * Events the FAQ screen sends to its view model; GetFaq starts loading.
 */
package dev.prinenex.tpool.feature.settings.faq

sealed class FaqUiEvent {
    data object GetFaq : FaqUiEvent()
}
