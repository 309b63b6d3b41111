/*
 * Keeps the authenticator code typed by the user and, on Enter, sends it with an MFA token to the
 * remote authorization storage for validation. Events from the screen reach handleUiEvent, which
 * hands them to the two private handlers. On success the returned tokens are saved before the
 * navigation callback runs.
 */
package dev.prinenex.tpool.flow.auth.authorization.send_ga_code

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import dev.prinenex.tpool.repository.base.extension.onRes
import dev.prinenex.tpool.repository.datastore.DataStore
import dev.prinenex.tpool.repository.network.authorization.AuthorizationRemoteStorage
import dev.prinenex.tpool.ui.base.BaseVMImpl
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class SendGaCodeViewModel @Inject constructor(
    private val authorizationStorage: AuthorizationRemoteStorage,
    private val dataStore: DataStore
) :
    BaseVMImpl<SendGaCodeUiEvent>() {

    /**
     * Starts from a default state; only gaCode is changed here, and the screen reads it through
     * the read-only state below.
     */
    private val _state: MutableStateFlow<SendGaCodeState> = MutableStateFlow(SendGaCodeState())
    val state: StateFlow<SendGaCodeState> = _state.asStateFlow()

    override fun handleUiEvent(uiEvent: SendGaCodeUiEvent) = when (uiEvent) {
        is SendGaCodeUiEvent.OnChangeGaCode -> onChangeGaCode(uiEvent.gaCode)
        is SendGaCodeUiEvent.OnClickEnter -> onClickEnter(uiEvent.mfaToken, uiEvent.goToCreatePinCode)
    }

    private fun onChangeGaCode(gaCode: String) {
        _state.update { s -> s.copy(gaCode = gaCode) }
    }

    /**
     * Each press starts its own coroutine in viewModelScope, so these coroutines end if the view
     * model is cleared.
     */
    private fun onClickEnter(mfaToken: String, goToCreatePinCode: () -> Unit) {
        viewModelScope.launch {
            // The code is read when Enter is pressed, not as it is typed, and is passed to
            // validation unchanged.
            val gaCode = _state.value.gaCode
            val res = authorizationStorage.gaValidate(mfaToken, gaCode)
            // Only a success handler is passed, so this method adds no reaction to a failed
            // validation.
            res.onRes({ tokens ->
                launch {
                    // Tokens are saved before goToCreatePinCode is invoked.
                    dataStore.setTokens(tokens)
                    delay(100)
                    goToCreatePinCode()
                }
            })
        }
    }
}
