/*
 * Connects the accounts list and its delete and create dialogs to AccountsViewModel. State flows
 * one way: the ViewModel's state is collected here and passed to AccountsScreen and both dialogs.
 * Every user action goes back as an AccountsUiEvent through handleUiEvent. Dialog visibility, the
 * account chosen for deletion and the typed name all live in that state, so the dialogs show and
 * hide only through these events.
 */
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
    // Collection follows the lifecycle, so no new state arrives while the screen is below STARTED.
    val state by viewModel.state.collectAsStateWithLifecycle()
    // Each callback is remembered with viewModel as its key, so the same lambda instance is passed
    // on every recomposition unless the ViewModel changes.
    AccountsScreen(
        state = state,
        getNextPage = remember(viewModel) {
            { viewModel.handleUiEvent(AccountsUiEvent.GetNextPage) }
        },
        onClickDelete = remember(viewModel) {
            { account ->
                viewModel.handleUiEvent(AccountsUiEvent.OnChangeDeleteAccountDialogVisible(true, account))
            }
        },
        onChangeStatus = remember(viewModel) {
            { account ->
                viewModel.handleUiEvent(AccountsUiEvent.OnClickChangeStatus(account))
            }
        },
        onClickCreateCreate = remember(viewModel) {
            { viewModel.handleUiEvent(AccountsUiEvent.OnChangeCreateAccountDialogVisible(true)) }
        }
    )

    // The dismiss lambda is also keyed on state because it captures state.deleteAccount. Keyed
    // only on viewModel, it would keep sending the account from the first composition.
    DeleteAccountDialog(
        visible = state.deleteAccountDialogVisible,
        onDismissRequest = remember(viewModel, state) {
            { viewModel.handleUiEvent(AccountsUiEvent.OnChangeDeleteAccountDialogVisible(false, state.deleteAccount)) }
        },
        deleteAccountName = state.deleteAccount.userName,
        onClickDelete = remember(viewModel) {
            { viewModel.handleUiEvent(AccountsUiEvent.OnClickDeleteAccount) }
        }
    )

    // lengthIsCorrect compares with true, so a null hasLengthMin or hasLengthMax counts as an
    // incorrect length.
    CreateAccountDialog(
        nameRules = state.nameRules,
        visible = state.createAccountDialogVisible,
        onDismissRequest = remember(viewModel) {
            { viewModel.handleUiEvent(AccountsUiEvent.OnChangeCreateAccountDialogVisible(false)) }
        },
        accountName = state.accountName,
        onChangeAccountName = remember(viewModel) {
            { name ->
                viewModel.handleUiEvent(AccountsUiEvent.OnChangeAccountName(name))
            }
        },
        lengthIsCorrect = state.hasLengthMin == true && state.hasLengthMax == true,
        showAccountNameError = state.showAccountNameError,
        onClickCreate = remember(viewModel) {
            { viewModel.handleUiEvent(AccountsUiEvent.OnClickCreateAccount) }
        }
    )
}
