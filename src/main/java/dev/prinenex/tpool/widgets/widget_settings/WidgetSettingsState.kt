/*
 * Holds the immutable UI state for the widget settings screen: language, dark-theme flag, account
 * settings and the chosen coin, which defaults to null.
 */
package dev.prinenex.tpool.widgets.widget_settings

import dev.prinenex.tpool.data_module.settings.AccountSettingsCoin
import dev.prinenex.tpool.data_module.settings.Settings
import dev.prinenex.tpool.data_module.settings.SettingsLanguage

data class WidgetSettingsState(
    val selectedLanguage: SettingsLanguage = SettingsLanguage.RUS,
    val selectedDarkTheme: Boolean = true,
    val accountSettings: Settings = Settings(),
    val selectedCoin: AccountSettingsCoin? = null,
)
