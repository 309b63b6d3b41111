/*
 * Holds the only UI event the authorization navigation screen sends: picking a language.
 */
package dev.prinenex.tpool.flow.auth.authorization.authorization_navigation

import dev.prinenex.tpool.data_module.settings.SettingsLanguage

sealed class AuthorizationNavigationUiEvent {
    data class OnSelectLanguage(val language: SettingsLanguage) : AuthorizationNavigationUiEvent()
}
