/*
 * Non-null account settings in which every field defaults to empty or false, so Settings() with no
 * arguments gives a blank state.
 */
package dev.prinenex.tpool.data_module.settings

data class Settings(
    val userName: String = "",
    val mfaEnabled: Boolean = false,
    val email: String = "",
    val apiKey: String = "",
    val referralCode: String = "",
    val coins: List<AccountSettingsCoin> = emptyList(),
    val settingsAccounts: List<SettingsAccount> = emptyList(),
    val notificationsKey: String = "",
)
