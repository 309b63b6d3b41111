/*
 * Drives the create-account screen by holding its state in a flow, filling in the account-name
 * rules from the shared auth settings, checking each typed name and submitting it. Screen events
 * arrive through handleUiEvent, which routes each one to its own private handler. The settings
 * collector and onChangeAccount both write the same state, and onClickComplete reads the name from
 * it, so it sends whatever name was typed last. After a successful submit, the returned tokens are
 * stored before the navigation callback runs.
 */
package dev.prinenex.tpool.flow.auth.authorization.create_account

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import dev.prinenex.tpool.repository.base.extension.onRes
import dev.prinenex.tpool.repository.datastore.DataStore
import dev.prinenex.tpool.repository.network.authorization.AuthorizationLocalRepository
import dev.prinenex.tpool.repository.network.authorization.AuthorizationRemoteStorage
import dev.prinenex.tpool.ui.base.BaseVMImpl

import javax.inject.Inject

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class CreateAccountViewModel @Inject constructor(
    internal val dataStore: DataStore,
    private val authorizationStorage: AuthorizationRemoteStorage
) :
    BaseVMImpl<CreateAccountUiEvent>() {

    /**
     * Both the settings collector and onChangeAccount write this state, while the public state
     * exposes it read-only.
     */
    private val _state = MutableStateFlow(CreateAccountState())
    val state = _state.asStateFlow()

    init {
        // Runs until viewModelScope is cancelled and skips null emissions; each new settings value
        // puts enabled length flags back to false until the next edit.
        AuthorizationLocalRepository.authSettings.onEach { data ->
            data?.let { settings ->
                _state.update {
                    // A length check stays null while the matching rule is disabled
                    it.copy(
                        nameRules = settings.nameRules,
                        hasLengthMin = if (settings.nameRules.minLength > 0) false else null,
                        hasLengthMax = if (settings.nameRules.maxLength > 0) false else null
                    )
                }
            }
        }.launchIn(viewModelScope)
    }

    override fun handleUiEvent(uiEvent: CreateAccountUiEvent) {
        // The when covers every subclass of the sealed event class, so a new event type must get a
        // branch here.
        return when (uiEvent) {
            is CreateAccountUiEvent.OnChangeAccount -> onChangeAccount(uiEvent.account)
            is CreateAccountUiEvent.OnClickComplete -> onClickComplete(uiEvent.goToCreatePinCode)
        }
    }

    /**
     * With minLength 3, "ab1" sets hasOnlyCharAndNumber and hasLengthMin true, while "ab 1" gives hasOnlyCharAndNumber
     * false. A null length flag stays null.
     */
    private fun onChangeAccount(account: String) {
        _state.update { state ->
            state.copy(
                accountName = account,
                // Non-blank and made only of latin letters and digits
                hasOnlyCharAndNumber = account.isNotBlank() && account.replace("[^a-zA-Z0-9]".toRegex(), "").length ==
                        account.length,
                hasLengthMin = state.hasLengthMin?.let { account.length >= state.nameRules.minLength },
                hasLengthMax = state.hasLengthMax?.let { account.isNotEmpty() && account.length <= state.nameRules.maxLength }
            )
        }
    }

    private fun onClickComplete(goToCreatePinCode: () -> Unit) {
        viewModelScope.launch {
            // The validation flags are not checked here before the name is sent.
            val result = authorizationStorage.sendAccountName(accountName = _state.value.accountName)

            result.onRes({ tokens ->
                launch {
                    // Tokens are saved before the pause and the navigation callback, which runs on
                    // the view model's main-thread dispatcher.
                    dataStore.setTokens(tokens)
                    delay(200)
                    goToCreatePinCode.invoke()
                }
            })

        }
    }
}
