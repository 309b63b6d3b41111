package dev.prinenex.tpool.feature.settings.settings_row

/**
 * Settings-row actions: change account by id, or select coin by id.
 */
sealed class SettingsRowUiEvent {
    data class OnChangeAccount(val settingsAccountId: Int) : SettingsRowUiEvent()

    data class OnSelectCoin(val coinId: Int) : SettingsRowUiEvent()
}
