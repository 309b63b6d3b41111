/*
 * Holds the watcher settings state as one immutable value: watchers, selectable accounts, selected
 * account and watcher, four dialog flags and deleted watcher ids.
 */
package dev.prinenex.tpool.feature.settings.watcher

import dev.prinenex.tpool.data_module.settings.SettingsAccount
import dev.prinenex.tpool.data_module.settings.Watcher
import dev.prinenex.tpool.data_module.settings.Watchers

/**
 * All fields have defaults, and only watchers starts as null rather than empty.
 */
data class WatcherState(
    val watchers: Watchers? = null,
    val allAccounts: List<SettingsAccount> = emptyList(),
    val selectedAccount: SettingsAccount = SettingsAccount(),
    val createWatcherDialogVisible: Boolean = false,
    val selectAccountDialogVisible: Boolean = false,
    val selectedWatcher: Watcher = Watcher(),
    val changeWatcherDialogVisible: Boolean = false,
    val deleteWatcherDialogVisible: Boolean = false,
    val deletedWatchersId: List<Int> = emptyList()
)
