/*
 * Lists the user actions on the watcher settings screen as a closed set of event types: paging,
 * dialog visibility toggles, account selection, and creating, changing or deleting a watcher.
 */
package dev.prinenex.tpool.feature.settings.watcher

import dev.prinenex.tpool.data_module.settings.CreateWatcher
import dev.prinenex.tpool.data_module.settings.SettingsAccount
import dev.prinenex.tpool.data_module.settings.Watcher

sealed class WatcherUiEvent {
    data object GetNextPage: WatcherUiEvent()
    data class OnChangeCreateWatcherDialogVisible(val visible: Boolean): WatcherUiEvent()
    data class OnChangeSelectAccountDialogVisible(val visible: Boolean): WatcherUiEvent()
    data class OnSelectAccount(val account: SettingsAccount): WatcherUiEvent()
    data class OnCreateWatcher(val watcher: CreateWatcher): WatcherUiEvent()
    /**
     * The watcher defaults to null, so the event can carry just the visibility flag.
     */
    data class OnChangeChangeWatcherDialogVisible(val visible: Boolean, val watcher: Watcher? = null): WatcherUiEvent()
    data class OnChangeDeleteWatcherDialogVisible(val visible: Boolean, val watcher: Watcher? = null): WatcherUiEvent()
    data class OnChangeWatcher(val permissions: Int): WatcherUiEvent()
    data object OnDeleteWatcher: WatcherUiEvent()
}
