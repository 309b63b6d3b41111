/*
 * Holds one account's id and user name, with defaults so it can be built without arguments.
 */
package dev.prinenex.tpool.data_module.settings

data class SettingsAccount(val id: Int = 0, val userName: String = "")
