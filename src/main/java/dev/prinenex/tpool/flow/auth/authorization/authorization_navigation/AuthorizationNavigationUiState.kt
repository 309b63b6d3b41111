/*
 * Immutable screen state: the language starts as RUS until the stored language arrives, and the
 * password starts empty.
 */
package dev.prinenex.tpool.flow.auth.authorization.authorization_navigation

import dev.prinenex.tpool.data_module.settings.SettingsLanguage

data class AuthorizationNavigationUiState(
    val selectedLanguage: SettingsLanguage = SettingsLanguage.RUS,
    val password: String = "",
)
