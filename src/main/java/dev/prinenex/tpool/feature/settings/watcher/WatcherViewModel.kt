/*
 * Drives a watcher settings screen. UI events reach handleUiEvent, which sends each one to a
 * handler that either flips dialog flags in one immutable state flow or launches a coroutine
 * against the remote settings storage. Paging appends each fetched page to the list it has built
 * up. Create, change and delete each close their dialog on success and then call updateWatchers,
 * which refetches all pages shown so far in one request and replaces the list. Change and delete
 * read selectedWatcher, which the matching dialog-visibility events set beforehand.
 */
package dev.prinenex.tpool.feature.settings.watcher

import android.content.res.Resources

import androidx.lifecycle.viewModelScope

import dev.prinenex.tpool.data_module.settings.CreateWatcher
import dev.prinenex.tpool.data_module.settings.SettingsAccount
import dev.prinenex.tpool.data_module.settings.Watcher
import dev.prinenex.tpool.data_module.settings.Watchers
import dev.prinenex.tpool.repository.base.extension.onRes
import dev.prinenex.tpool.repository.network.common.CommonLocalRepository
import dev.prinenex.tpool.repository.network.settings.SettingsRemoteStorage
import dev.prinenex.tpool.res_module.R
import dev.prinenex.tpool.ui.base.BaseVMImpl

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class WatcherViewModel @Inject constructor(
    private val resources: Resources,
    private val settingsRemoteStorage: SettingsRemoteStorage
) : BaseVMImpl<WatcherUiEvent>() {

    /**
     * All screen state lives in this single flow, and every write goes through update with copy,
     * so coroutines finishing in any order change only their own fields.
     */
    private val _state = MutableStateFlow(WatcherState())
    val state = _state.asStateFlow()

    /**
     * This is the page size for normal paging. Both load paths write it back into state, and
     * updateWatchers multiplies it by the page count.
     */
    val limit = 10

    /**
     * Holds the running page load so that GetNextPage events arriving while a load is in flight
     * are dropped instead of fetching the same page twice.
     */
    private var pageJob: Job? = null

    override fun handleUiEvent(uiEvent: WatcherUiEvent) {
        when (uiEvent) {
            is WatcherUiEvent.GetNextPage -> getNextPage()
            is WatcherUiEvent.OnChangeCreateWatcherDialogVisible -> onChangeCreateWatcherDialogVisible(
                uiEvent.visible
            )

            is WatcherUiEvent.OnChangeSelectAccountDialogVisible -> onChangeSelectAccountDialogVisible(
                uiEvent.visible
            )

            is WatcherUiEvent.OnSelectAccount -> onSelectAccount(uiEvent.account)
            is WatcherUiEvent.OnCreateWatcher -> onCreateWatcher(uiEvent.watcher)
            is WatcherUiEvent.OnChangeChangeWatcherDialogVisible -> onChangeChangeWatcherDialogVisible(
                uiEvent.visible, uiEvent.watcher
            )

            is WatcherUiEvent.OnChangeWatcher -> onChangeWatcher(uiEvent.permissions)
            is WatcherUiEvent.OnChangeDeleteWatcherDialogVisible -> onChangeDeleteWatcherDialogVisible(
                uiEvent.visible, uiEvent.watcher
            )

            is WatcherUiEvent.OnDeleteWatcher -> onDeleteWatcher()
        }
    }

    private fun getNextPage() {
        if (pageJob?.isActive == true) return
        pageJob = viewModelScope.launch {
            // The next page is one past the last loaded. When nothing is loaded yet, watchers is
            // null and page 1 is requested.
            val page = _state.value.watchers?.page?.plus(1) ?: 1
            // This shadows the field and prefers the limit kept in state, which both success paths
            // reset to the field value.
            val limit = _state.value.watchers?.limit ?: limit
            val res = settingsRemoteStorage.getWatchers(page, limit)
            res.onRes(onSuccess = { watchers ->
                _state.update {
                    // Starts from an empty Watchers if none is held. It appends the new items and
                    // takes page and total from the response, so the next call asks for the
                    // following page.
                    val w = it.watchers ?: Watchers()
                    it.copy(
                        watchers = w.copy(
                            limit = this@WatcherViewModel.limit,
                            page = watchers.page,
                            total = watchers.total,
                            items = it.watchers?.items.orEmpty() + watchers.items
                        )
                    )
                }
            })
        }
    }

    private fun onChangeCreateWatcherDialogVisible(visible: Boolean) {
        if (visible) {
            // The dialog opens only once the account list arrives, so on failure it stays hidden.
            // The first account is preselected, or an empty SettingsAccount if the list is empty.
            viewModelScope.launch {
                val res = settingsRemoteStorage.getAccountsAll()
                res.onRes(onSuccess = { accounts ->
                    _state.update {
                        it.copy(
                            allAccounts = accounts,
                            selectedAccount = accounts.firstOrNull() ?: SettingsAccount(),
                            createWatcherDialogVisible = true
                        )
                    }
                })
            }
        } else {
            // Hiding the dialog needs no network call.
            _state.update {
                it.copy(createWatcherDialogVisible = false)
            }
        }
    }

    private fun onChangeSelectAccountDialogVisible(visible: Boolean) {
        _state.update {
            it.copy(selectAccountDialogVisible = visible)
        }
    }

    private fun onSelectAccount(account: SettingsAccount) {
        _state.update {
            // Picking an account also closes the picker dialog.
            it.copy(selectedAccount = account, selectAccountDialogVisible = false)
        }
    }

    private fun onCreateWatcher(watcher: CreateWatcher) {
        viewModelScope.launch {
            val res = settingsRemoteStorage.createWatcher(watcher)
            res.onRes({ watchers ->
                _state.update {
                    it.copy(createWatcherDialogVisible = false)
                }
                // Reloads as many pages as are shown, so the new watcher appears without shrinking
                // the list. For example, at page 3 this requests 30 items.
                updateWatchers(_state.value.watchers?.page ?: 1)
            }, {
                // Failure branch, where the localized error text goes to the snackbar.
                CommonLocalRepository().setSnackBarErrorMessage(
                    resources.getString(R.string.watcher_create_error)
                )
            })
        }
    }

    private fun onChangeChangeWatcherDialogVisible(visible: Boolean, watcher: Watcher? = null) {
        _state.update {
            it.copy(
                selectedWatcher = watcher ?: it.selectedWatcher,
                changeWatcherDialogVisible = visible
            )
        }
    }

    private fun onChangeWatcher(permissions: Int) {
        // The state is captured before launching, so the id and the page come from the moment of
        // the event. The !! relies on the change-dialog event having set a watcher.
        val state = _state.value
        viewModelScope.launch {
            val res = settingsRemoteStorage.changeWatcher(
                state.selectedWatcher!!.id,
                permissions
            )
            res.onRes({
                _state.update {
                    it.copy(changeWatcherDialogVisible = false)
                }
                updateWatchers(state.watchers?.page ?: 1)
            }, {
                CommonLocalRepository().setSnackBarErrorMessage(
                    resources.getString(R.string.watcher_change_error)
                )
            })
        }
    }

    private fun onChangeDeleteWatcherDialogVisible(visible: Boolean, watcher: Watcher? = null) {
        _state.update {
            it.copy(
                selectedWatcher = watcher ?: it.selectedWatcher,
                deleteWatcherDialogVisible = visible
            )
        }
    }

    private fun onDeleteWatcher() {
        // As in onChangeWatcher, the id and page come from this snapshot, and the !! needs a
        // selected watcher.
        val state = _state.value
        viewModelScope.launch {
            val res = settingsRemoteStorage.deleteWatcher(
                state.selectedWatcher!!.id
            )
            res.onRes(onSuccess = { removeWatcher ->

                _state.update {
                    it.copy(
                        deleteWatcherDialogVisible = false,
                        deletedWatchersId = it.deletedWatchersId + state.selectedWatcher.id
                    )
                }
                updateWatchers(state.watchers?.page ?: 1)
            })
        }
    }

    private fun updateWatchers(currentPage: Int) {
        viewModelScope.launch {
            // Reload every page loaded so far in a single request
            val limit = this@WatcherViewModel.limit * currentPage
            val res = settingsRemoteStorage.getWatchers(
                page = 1,
                limit = limit
            )
            res.onRes(onSuccess = { watchers ->
                _state.update {
                    val w = it.watchers ?: Watchers()
                    // Replaces the items wholesale, sets page to currentPage and restores limit
                    // 10. As a result, the next GetNextPage requests page 4 of size 10, which is
                    // items 31 to 40, and continues where the combined load ended.
                    it.copy(
                        watchers = w.copy(
                            limit = this@WatcherViewModel.limit,
                            page = currentPage,
                            total = watchers.total,
                            items = watchers.items
                        )
                    )
                }
            })
        }
    }
}
