/*
 * Drives an accounts settings screen: loading accounts page by page, deleting accounts, changing
 * their status, and creating a new account whose name is checked live against server rules. The UI
 * sends events to handleUiEvent, which passes each one to a private handler. The handlers launch
 * coroutines in viewModelScope, call the remote storages, and fold the results into one
 * AccountsState flow. After a successful delete, status change or create, updateAccounts reloads
 * every page loaded so far. The delete dialog event must come before the delete click, because it
 * stores the account that the click later deletes.
 */
package dev.prinenex.tpool.feature.settings.accounts

import androidx.lifecycle.viewModelScope
import dev.prinenex.tpool.data_module.settings.Account
import dev.prinenex.tpool.data_module.settings.Accounts
import dev.prinenex.tpool.repository.base.extension.onRes
import dev.prinenex.tpool.repository.network.authorization.AuthorizationRemoteStorage
import dev.prinenex.tpool.repository.network.settings.SettingsLocalRepository
import dev.prinenex.tpool.repository.network.settings.SettingsRemoteStorage
import dev.prinenex.tpool.ui.base.BaseVMImpl
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class AccountsViewModel @Inject constructor(
    private val authorizationRemoteStorage: AuthorizationRemoteStorage,
    private val settingsRemoteStorage: SettingsRemoteStorage,
    private val settingsLocalRepository: SettingsLocalRepository
) : BaseVMImpl<AccountsUiEvent>() {

    /**
     * The only writable copy of the screen state; the UI observes it through the read-only state.
     */
    private val _state = MutableStateFlow(AccountsState())
    val state = _state.asStateFlow()

    /**
     * Page size used for the first request, for every stored limit, and for sizing reloads.
     */
    val limit = 10

    /**
     * Holds the running page fetch so that getNextPage can refuse to start a second one.
     */
    private var pageJob: Job? = null

    /**
     * Each event type maps to exactly one private handler.
     */
    override fun handleUiEvent(uiEvent: AccountsUiEvent) {
        when (uiEvent) {
            is AccountsUiEvent.GetNextPage -> getNextPage()
            is AccountsUiEvent.OnChangeDeleteAccountDialogVisible -> {
                onChangeDeleteAccountDialogVisible(uiEvent.visible, uiEvent.account)
            }

            is AccountsUiEvent.OnClickDeleteAccount -> {
                onClickDeleteAccount()
            }

            is AccountsUiEvent.OnClickChangeStatus -> {
                onClickChangeStatus(uiEvent.account)
            }

            is AccountsUiEvent.OnChangeCreateAccountDialogVisible -> {
                onChangeCreateAccountDialogVisible(uiEvent.visible)
            }

            is AccountsUiEvent.OnChangeAccountName -> {
                onChangeAccountName(uiEvent.accountName)
            }

            AccountsUiEvent.OnClickCreateAccount -> {
                onClickCreateAccount()
            }
        }
    }

    private fun getNextPage() {
        // Rapid repeated requests are dropped while a fetch is running, so the same page is not
        // fetched and appended twice.
        if (pageJob?.isActive == true) return
        pageJob = viewModelScope.launch {
            // The next page is the stored page plus one, or 1 before anything is loaded; after
            // pages 1 and 2 this asks for page 3. Results are appended to the existing list, and
            // the stored limit is set back to the field value whatever the server returns.
            settingsRemoteStorage.getAccounts(
                page = (state.value.accounts?.page ?: 0) + 1,
                limit = state.value.accounts?.limit ?: limit
            ).onRes(
                onSuccess = { accounts ->
                    _state.update { state ->
                        state.copy(
                            accounts = (state.accounts ?: Accounts()).copy(
                                page = accounts.page,
                                total = accounts.total,
                                limit = limit,
                                accounts = (state.accounts?.accounts ?: emptyList()) + accounts.accounts,
                            )
                        )
                    }
                }
            )
        }
    }

    /**
     * The account is stored even when the dialog is hidden, so onClickDeleteAccount can still read
     * it afterwards.
     */
    private fun onChangeDeleteAccountDialogVisible(visible: Boolean, account: Account) {
        _state.update { state ->
            state.copy(
                deleteAccountDialogVisible = visible,
                deleteAccount = account
            )
        }
    }

    /**
     * Hides the dialog at once, before the request runs. It deletes the stored deleteAccount, read
     * when the coroutine starts.
     */
    private fun onClickDeleteAccount() {
        _state.update { state ->
            state.copy(
                deleteAccountDialogVisible = false
            )
        }
        viewModelScope.launch {
            // On success it reloads all loaded pages, then refreshes the local settings.
            settingsRemoteStorage.deleteAccount(_state.value.deleteAccount).onRes(
                onSuccess = {
                    updateAccounts(
                        _state.value.accounts?.page ?: 1
                    )
                    settingsLocalRepository.updateSettings()
                }
            )
        }
    }

    private fun onClickChangeStatus(account: Account) {
        viewModelScope.launch {
            // On success it reloads all loaded pages, so the changed status shows without the list
            // being reset to page one.
            settingsRemoteStorage.changeAccountStatus(account).onRes(
                onSuccess = {
                    updateAccounts(
                        _state.value.accounts?.page ?: 1
                    )
                }
            )
        }
    }

    private fun onChangeCreateAccountDialogVisible(visible: Boolean) {
        // The dialog only opens after the auth settings load successfully. A rule with a positive
        // requirement starts as false (not met), and a rule of zero becomes null (not checked).
        // For example, alpha 0 gives hasLatin null.
        if (visible) {
            viewModelScope.launch {
                authorizationRemoteStorage.getAuthSettings().onRes(
                    onSuccess = { settings ->
                        _state.update { state ->
                            state.copy(
                                nameRules = settings.nameRules,
                                createAccountDialogVisible = true,
                                hasLatin = if (settings.nameRules.strength.alpha > 0) false else null,
                                hasUppercase = if (settings.nameRules.strength.uppercase > 0) false else null,
                                hasLowercase = if (settings.nameRules.strength.lowercase > 0) false else null,
                                hasNumber = if (settings.nameRules.strength.numeric > 0) false else null,
                                hasLengthMin = if (settings.nameRules.minLength > 0) false else null,
                                hasLengthMax = if (settings.nameRules.maxLength > 0) false else null,
                            )
                        }
                    }
                )
            }
        } else {
            // Closing only hides the dialog; the typed name and the rule flags keep their values.
            _state.update { state ->
                state.copy(
                    createAccountDialogVisible = false
                )
            }
        }
    }

    private fun onChangeAccountName(accountName: String) {
        // Keeps only ASCII letters and digits, so "ab-1 C" becomes "ab1C". Null flags stay null
        // through let, and editing the name clears any earlier create error.
        val filteredName = accountName.replace(Regex("[^a-zA-Z0-9]"), "")
        _state.update { state ->
            state.copy(
                accountName = filteredName,
                hasLatin = state.hasLatin?.let {
                    // Counts letters in the filtered name; "ab1C" has 3 letters, which meets an
                    // alpha rule of 3.
                    filteredName.isNotBlank() && filteredName.replace(Regex("[^a-zA-Z]"), "").length >= state.nameRules.strength.alpha
                },
                hasUppercase = state.hasUppercase?.let {
                    filteredName.replace(Regex("[^A-Z]"), "").length >= state.nameRules.strength.uppercase
                },
                hasLowercase = state.hasLowercase?.let {
                    filteredName.replace(Regex("[^a-z]"), "").length >= state.nameRules.strength.lowercase
                },
                hasNumber = state.hasNumber?.let {
                    filteredName.replace(Regex("[^0-9]"), "").length >= state.nameRules.strength.numeric
                },
                hasLengthMin = state.hasLengthMin?.let {
                    // With minLength 4, "ab1C" (length 4) passes.
                    filteredName.length >= state.nameRules.minLength
                },
                hasLengthMax = state.hasLengthMax?.let {
                    // Also requires a non-empty name, so an empty field never shows the
                    // maximum-length rule as met.
                    filteredName.isNotEmpty() && filteredName.length <= state.nameRules.maxLength
                },
                showAccountNameError = false,
            )
        }
    }

    private fun onClickCreateAccount() {
        // Takes a snapshot before launching, so the page used for the reload is the one at the
        // time of the click.
        val currentState = _state.value
        viewModelScope.launch {
            // On failure the dialog stays open and the name error is shown.
            settingsRemoteStorage.createAccount(currentState.accountName).onRes(
                onSuccess = {
                    _state.update { state ->
                        state.copy(
                            createAccountDialogVisible = false,
                            accountName = ""
                        )
                    }
                    updateAccounts(
                        currentState.accounts?.page ?: 1,
                    )
                },
                onError = {
                    _state.update { state ->
                        state.copy(
                            showAccountNameError = true
                        )
                    }
                }
            )
            // Runs after onRes returns, whether or not the create succeeded.
            settingsLocalRepository.updateSettings()
        }
    }

    // Reloads every page loaded so far with a single request from the first page.
    private fun updateAccounts(page: Int) {
        // With page 3 and limit 10, this asks for page 1 with limit 30. It replaces the whole list
        // and stores page 3 again, so the next getNextPage asks for page 4.
        viewModelScope.launch {
            val state = _state.value.accounts
            settingsRemoteStorage.getAccounts(
                page = 1,
                limit = limit * page
            ).onRes(
                onSuccess = { accounts ->
                    _state.update { state ->
                        state.copy(
                            accounts = (state.accounts ?: Accounts()).copy(
                                page = page,
                                total = accounts.total,
                                limit = limit,
                                accounts = accounts.accounts,
                            )
                        )
                    }
                }
            )
        }
    }
}
