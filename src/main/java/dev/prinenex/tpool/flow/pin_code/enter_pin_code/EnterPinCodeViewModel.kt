/*
 * Holds the PIN-entry screen state and checks each typed code against the saved PIN. In init it
 * merges biometry availability and the saved PIN data into state, and starts a delayed reset for
 * wrong entries. Each typed change is capped at four characters. A complete mismatch raises the
 * error flags, and a match calls the navigation callback after a short delay.
 */
package dev.prinenex.tpool.flow.pin_code.enter_pin_code

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel

import dev.prinenex.tpool.repository.datastore.DataStore
import dev.prinenex.tpool.repository.network.authorization.AuthorizationLocalRepository
import dev.prinenex.tpool.ui.base.BaseVMImpl

import javax.inject.Inject

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class EnterPinCodeViewModel @Inject constructor(
    dataStore: DataStore
) : BaseVMImpl<EnterPinCodeUiEvent>() {

    private val _state = MutableStateFlow(EnterPinCodeState())
    val state: StateFlow<EnterPinCodeState> = _state.asStateFlow()

    /**
     * Gets one signal per wrong complete code, and the debounced collector in init turns that
     * signal into a reset.
     */
    private val errorCodeVisibleFlow = MutableSharedFlow<Unit>(replay = 1)

    init {
        combine(
            AuthorizationLocalRepository.biometryIsPresent,
            dataStore.getPinCodeAndBioFlow,
        ) { biometryIsPresent, pinCodeAndBio ->
            _state.update {
                it.copy(
                    biometryIsPresent = biometryIsPresent,
                    pinCodeAndBio = pinCodeAndBio,
                )
            }
        }.launchIn(viewModelScope)

        // Clear the entered code shortly after a wrong code was shown
        errorCodeVisibleFlow.debounce(400).onEach {
            // Because of debounce, a new wrong code within 400 ms restarts the wait, so the reset
            // runs only after 400 quiet milliseconds.
            _state.update { it.copy(errorCodeVisible = false, pinCode = "") }
        }
            .launchIn(viewModelScope)
    }


    override fun handleUiEvent(uiEvent: EnterPinCodeUiEvent) = when (uiEvent) {
        is EnterPinCodeUiEvent.OnChangeEnterPinCode -> onChangeEnterPinCode(
            pinCode = uiEvent.pinCode,
            goToDashboard = uiEvent.goToDashboard,
        )
    }

    private fun onChangeEnterPinCode(pinCode: String, goToDashboard: () -> Unit) {
        _state.update { state ->
            val codeFinal = if (pinCode.length > 4) state.pinCode else pinCode
            val codeComplete = codeFinal.length == 4
            val errorCodeVisible = codeComplete && codeFinal != state.pinCodeAndBio.pinCode
            if (errorCodeVisible) {
                // Emit can suspend, so it runs in a coroutine because the update lambda cannot
                // suspend.
                viewModelScope.launch {
                    errorCodeVisibleFlow.emit(Unit)
                }
            }
            state.copy(
                errorCodeVisible = errorCodeVisible,
                errorTextVisible = errorCodeVisible,
                pinCode = codeFinal,
            )
        }

        // go to dashboard
        val stateValue = _state.value
        // This runs after the update, so a matching four-character code has already left
        // errorCodeVisible false.
        if (pinCode.length == 4 && pinCode == stateValue.pinCodeAndBio.pinCode) {
            viewModelScope.launch {
                delay(200)
                goToDashboard()
            }
        }
    }
}
