/*
 * Immutable settings snapshot; while isDarkTheme is null, SettingsViewModel.changeTheme does
 * nothing.
 */
package dev.prinenex.tpool.feature.settings.settings

import dev.prinenex.tpool.data_module.settings.SettingsLanguage

data class SettingsState(
    val selectedLanguage: SettingsLanguage = SettingsLanguage.RUS,
    val isDarkTheme: Boolean? = null,
)
