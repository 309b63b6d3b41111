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
    // Collection stops while the lifecycle is below STARTED, so state updates are not observed in
    // the background.
    val state = model.state.collectAsStateWithLifecycle()
    WatcherScreen(
        state = state.value,
        getNextPage = { model.handleUiEvent(WatcherUiEvent.GetNextPage) },
        onChangeWatcher = { model.handleUiEvent(WatcherUiEvent.OnChangeChangeWatcherDialogVisible(true, it)) },
        onDeleteWatcher = { model.handleUiEvent(WatcherUiEvent.OnChangeDeleteWatcherDialogVisible(true, it)) },
        onCreateWatcher = { model.handleUiEvent(WatcherUiEvent.OnChangeCreateWatcherDialogVisible(true))}
    )

    CreateWatcherDialog(
        dialogVisible = state.value.createWatcherDialogVisible,
        dismiss = { model.handleUiEvent(WatcherUiEvent.OnChangeCreateWatcherDialogVisible(false)) },
        chooseAccount = { model.handleUiEvent(WatcherUiEvent.OnChangeSelectAccountDialogVisible(true)) },
        selectedAccount = state.value.selectedAccount,
        createWatcher = { model.handleUiEvent(WatcherUiEvent.OnCreateWatcher(it)) }
    )

    // Opened from CreateWatcherDialog's chooseAccount. Its visibility flag is separate from the
    // create dialog's, and the choice returns to that dialog through selectedAccount.
    SelectAccountDialog(
        dialogVisible = state.value.selectAccountDialogVisible,
        dismiss = { model.handleUiEvent(WatcherUiEvent.OnChangeSelectAccountDialogVisible(false)) },
        accounts = state.value.allAccounts,
        selectAccount = { model.handleUiEvent(WatcherUiEvent.OnSelectAccount(it)) },
        selectedAccount = state.value.selectedAccount
    )

    // selectedWatcher.permissions is read on every recomposition, even while hidden, so
    // selectedWatcher must never be null.
    ChangeWatcherDialog(
        dialogVisible = state.value.changeWatcherDialogVisible,
        permissions = state.value.selectedWatcher.permissions,
        dismiss = { model.handleUiEvent(WatcherUiEvent.OnChangeChangeWatcherDialogVisible(false)) },
        changeWatcher = { model.handleUiEvent(WatcherUiEvent.OnChangeWatcher(it)) }
    )

    // OnDeleteWatcher carries no watcher, so it acts on the one passed earlier with
    // OnChangeDeleteWatcherDialogVisible(true, it).
    DeleteWatcherDialog(
        dialogVisible = state.value.deleteWatcherDialogVisible,
        dismiss = { model.handleUiEvent(WatcherUiEvent.OnChangeDeleteWatcherDialogVisible(false)) },
        deleteWatcher = { model.handleUiEvent(WatcherUiEvent.OnDeleteWatcher)}
    )
}
