package dev.prinenex.tpool.feature.settings.accounts

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import dev.prinenex.tpool.feature.settings.accounts.dialogs.CreateAccountDialog
import dev.prinenex.tpool.feature.settings.accounts.dialogs.DeleteAccountDialog

@Composable
fun AccountsBaseScreen(
    viewModel: AccountsViewModel = hiltViewModel()
) {
    // Collection pauses while the lifecycle is below STARTED.
    val state by viewModel.state.collectAsStateWithLifecycle()
    // Each callback is remembered per view model, so the same lambda instances survive
    // recomposition and state updates do not hand AccountsScreen new parameters.
    AccountsScreen(
        state = state,
        getNextPage = remember(viewModel) {
            { viewModel.handleUiEvent(AccountsUiEvent.GetNextPage) }
        },
        onChangeDeleteDialog = remember(viewModel) {
            { account ->
                viewModel.handleUiEvent(AccountsUiEvent.OnChangeDeleteAccountDialogVisible(true, account))
            }
        },
        changeStatus = remember(viewModel) {
            { account ->
                viewModel.handleUiEvent(AccountsUiEvent.OnClickChangeStatus(account))
            }
        },
        changeCreateAccountDialogVisible = remember(viewModel) {
            { viewModel.handleUiEvent(AccountsUiEvent.OnChangeCreateAccountDialogVisible(true)) }
        }
    )

    // The close callback reads state.deleteAccount, so it is remembered with state as a key and
    // rebuilt when the state changes. Keying on viewModel alone would keep the account from the
    // first composition.
    DeleteAccountDialog(
        dialogVisible = state.deleteAccountDialogVisible,
        changeDeleteDialog = remember(viewModel, state) {
            { viewModel.handleUiEvent(AccountsUiEvent.OnChangeDeleteAccountDialogVisible(false, state.deleteAccount)) }
        },
        accountName = state.deleteAccount.userName,
        deleteAccount = remember(viewModel) {
            { viewModel.handleUiEvent(AccountsUiEvent.OnClickDeleteAccount) }
        }
    )

    CreateAccountDialog(
        nameRules = state.nameRules,
        dialogVisible = state.createAccountDialogVisible,
        changeAccountDialogVisible = remember(viewModel) {
            { viewModel.handleUiEvent(AccountsUiEvent.OnChangeCreateAccountDialogVisible(false)) }
        },
        accountName = state.accountName,
        changeAccountName = remember(viewModel) {
            { name ->
                viewModel.handleUiEvent(AccountsUiEvent.OnChangeAccountName(name))
            }
        },
        showNameRules = state.hasLengthMin == true && state.hasLengthMax == true,
        error = state.showAccountNameError,
        onClick = remember(viewModel) {
            { viewModel.handleUiEvent(AccountsUiEvent.OnClickCreateAccount) }
        }
    )
}
