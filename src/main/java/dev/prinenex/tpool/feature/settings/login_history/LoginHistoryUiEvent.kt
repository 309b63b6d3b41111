/*
 * Events the login history screen sends to its view model.
 */
package dev.prinenex.tpool.feature.settings.login_history

sealed class LoginHistoryUiEvent {
    data object GetNextPage : LoginHistoryUiEvent()
}
