/*
 * Connects the watcher screen and its four dialogs to the view model. Every user action becomes a
 * WatcherUiEvent passed to handleUiEvent, and every visibility flag, account list and selection
 * comes back through the one collected state, so no dialog opens or closes on its own. The create
 * dialog opens the account picker by event, and the account picked there returns as
 * selectedAccount to both dialogs.
 */
package dev.prinenex.tpool.feature.settings.watcher

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import dev.prinenex.tpool.feature.settings.watcher.dialogs.ChangeWatcherDialog
import dev.prinenex.tpool.feature.settings.watcher.dialogs.CreateWatcherDialog
import dev.prinenex.tpool.feature.settings.watcher.dialogs.DeleteWatcherDialog
import dev.prinenex.tpool.ui_module.dialogs.SelectAccountDialog

@Composable
fun WatcherBaseScreen(
    model: WatcherViewModel = hiltViewModel()
) {
    // Collection pauses while the lifecycle is below STARTED; reading state.value inside each call
    // makes every dialog recompose when the state changes.
    val state = model.state.collectAsStateWithLifecycle()
    // Change and swipe-delete send the tapped item (it) with the visibility flag, so the view
    // model learns the target before its dialog opens.
    WatcherScreen(
        state = state.value,
        getNextPage = { model.handleUiEvent(WatcherUiEvent.GetNextPage) },
        onClickChange = { model.handleUiEvent(WatcherUiEvent.OnChangeChangeWatcherDialogVisible(true, it)) },
        onSwipeDelete = { model.handleUiEvent(WatcherUiEvent.OnChangeDeleteWatcherDialogVisible(true, it)) },
        onClickCreateWatcher = { model.handleUiEvent(WatcherUiEvent.OnChangeCreateWatcherDialogVisible(true))}
    )

    CreateWatcherDialog(
        visible = state.value.createWatcherDialogVisible,
        onDismissRequest = { model.handleUiEvent(WatcherUiEvent.OnChangeCreateWatcherDialogVisible(false)) },
        onChangeSelectAccountDialogVisible = { model.handleUiEvent(WatcherUiEvent.OnChangeSelectAccountDialogVisible(true)) },
        selectedAccount = state.value.selectedAccount,
        onClickCreateWatcher = { model.handleUiEvent(WatcherUiEvent.OnCreateWatcher(it)) }
    )

    SelectAccountDialog(
        visible = state.value.selectAccountDialogVisible,
        onDismissRequest = { model.handleUiEvent(WatcherUiEvent.OnChangeSelectAccountDialogVisible(false)) },
        settingsAccounts = state.value.allAccounts,
        onSelectAccount = { model.handleUiEvent(WatcherUiEvent.OnSelectAccount(it)) },
        account = state.value.selectedAccount
    )

    // Permissions are read even while hidden, so selectedWatcher must hold a non-null value in
    // state at all times.
    ChangeWatcherDialog(
        visible = state.value.changeWatcherDialogVisible,
        permissions = state.value.selectedWatcher.permissions,
        onDismissRequest = { model.handleUiEvent(WatcherUiEvent.OnChangeChangeWatcherDialogVisible(false)) },
        onClickChangeWatcher = { model.handleUiEvent(WatcherUiEvent.OnChangeWatcher(it)) }
    )

    // OnDeleteWatcher carries no watcher, so which one is deleted depends on what the earlier
    // swipe event left in the view model.
    DeleteWatcherDialog(
        visible = state.value.deleteWatcherDialogVisible,
        onDismissRequest = { model.handleUiEvent(WatcherUiEvent.OnChangeDeleteWatcherDialogVisible(false)) },
        onClickDelete = { model.handleUiEvent(WatcherUiEvent.OnDeleteWatcher)}
    )
}
