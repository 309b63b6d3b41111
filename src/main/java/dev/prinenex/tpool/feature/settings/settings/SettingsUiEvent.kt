/*
 * Settings actions dispatched by SettingsViewModel.handleUiEvent: logging out or choosing a
 * language.
 */
package dev.prinenex.tpool.feature.settings.settings

import dev.prinenex.tpool.data_module.settings.SettingsLanguage

sealed class SettingsUiEvent {
    data object OnClickLogout : SettingsUiEvent()
    data class OnSelectLanguage(val language: SettingsLanguage) : SettingsUiEvent()
}
