package dev.prinenex.tpool.feature.settings.settings_row

import dev.prinenex.tpool.data_module.settings.AccountSettingsCoin
import dev.prinenex.tpool.data_module.settings.Settings

/**
 * Settings-row state: the loaded settings, the chosen account coin and an unread-notifications
 * flag, which starts false.
 */
data class SettingsRowState(
    val settings: Settings = Settings(),
    val selectedAccountCoin: AccountSettingsCoin = AccountSettingsCoin(),
    val unreadNotifications: Boolean = false,
)
