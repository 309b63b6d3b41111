/*
 * Holds the password screen's state and turns its UI events into a password submission. The state
 * starts empty, takes in autosaved password values from the local repository's shared flow, and
 * records each typed edit. On enter, it sends the current password. If the returned tokens need
 * MFA, it passes the MFA token to one navigation callback; otherwise it saves the tokens and then
 * calls the other.
 */
package dev.prinenex.tpool.flow.auth.authorization.send_password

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
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class SendPasswordViewModel @Inject constructor(
    private val authorizationStorage: AuthorizationRemoteStorage,
    internal val dataStore: DataStore
) : BaseVMImpl<SendPasswordUiEvent>() {

    private val _state = MutableStateFlow(SendPasswordState())
    val state: StateFlow<SendPasswordState> = _state.asStateFlow()

    init {
        // Each autosaved value is passed as copy's first positional argument and is collected for
        // as long as viewModelScope lives.
        AuthorizationLocalRepository.passwordAutosave.onEach { s -> _state.update { it.copy(s) } }
            .launchIn(viewModelScope)
    }

    override fun handleUiEvent(uiEvent: SendPasswordUiEvent) {
        when (uiEvent) {
            is SendPasswordUiEvent.OnChangePassword -> onChangePassword(uiEvent.password)
            is SendPasswordUiEvent.OnClickEnter -> onClickEnter(
                uiEvent.goToSendGaCode, uiEvent.goToCreatePinCode
            )
        }
    }

    private fun onChangePassword(password: String) = _state.update { it.copy(password = password) }

    private fun onClickEnter(
        goToSendGaCode: (String) -> Unit,
        goToCreatePinCode: () -> Unit
    ) {
        viewModelScope.launch {
            // The state is read once when the coroutine starts, so edits made while the request is
            // pending do not change the password sent.
            val currentState = _state.value
            val res = authorizationStorage.sendPassword(currentState.password)
            res.onRes({ tokens ->
                if (tokens.mfaRequired) {
                    goToSendGaCode(tokens.mfaToken)
                } else {
                    // setTokens finishes before the 100 ms delay, and only then does
                    // goToCreatePinCode run.
                    launch {
                        dataStore.setTokens(tokens)
                        delay(100)
                        goToCreatePinCode()
                    }
                }
            })
        }
    }
}
