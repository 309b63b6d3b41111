/*
 * Runs a PIN flow: the user types the stored code, then a new four-character code, then repeats
 * it, and the matching code is saved. Screen events arrive through handleUiEvent, and every
 * handler rewrites the one PinCodeState that the screen reads from state. The stored code and the
 * biometry flag are merged into that state in the background. A mismatch emits on
 * errorCodeVisibleFlow, whose debounced collector later clears the error and the typed codes.
 * Navigation is done by calling the lambdas the events carry.
 */
package dev.prinenex.tpool.flow.pin_code.create_pin_code

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import dev.prinenex.tpool.repository.datastore.DataStore
import dev.prinenex.tpool.repository.network.authorization.AuthorizationLocalRepository
import dev.prinenex.tpool.ui.base.BaseVMImpl
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@HiltViewModel
class PinCodeViewModel @Inject constructor(
    private val dataStore: DataStore,
) : BaseVMImpl<PinCodeUiEvent>() {

    private val _state = MutableStateFlow(PinCodeState())
    val state = _state.asStateFlow()

    /**
     * With replay = 1 the last error signal is kept for the collector in init; a second emit
     * within 400 ms restarts the wait, so the reset runs once after the last error.
     */
    private val errorCodeVisibleFlow = MutableSharedFlow<Unit>(replay = 1)

    init {
        // Runs whenever either source emits, once both have emitted at least once, so
        // currentPinCode always holds the latest saved code that onChangeEnterPinCode compares
        // against.
        combine(
            flow = AuthorizationLocalRepository.biometryIsPresent,
            flow2 = dataStore.getPinCodeAndBioFlow,
            transform = { biometryIsPresent, pinCodeAndBio ->
                _state.setState {
                    copy(
                        currentPinCode = pinCodeAndBio.pinCode,
                        biometryIsPresent = biometryIsPresent,
                    )
                }
            }
        ).launchIn(viewModelScope)

        // Shortly after an error is shown, reset the error and the typed codes
        errorCodeVisibleFlow
            .debounce(400L)
            .onEach {
                _state.setState {
                    copy(
                        errorCodeVisible = false,
                        enterPinCode = "",
                        confirmPinCode = ""
                    )
                }
            }
            .launchIn(viewModelScope)
    }

    override fun handleUiEvent(uiEvent: PinCodeUiEvent) {
        when (uiEvent) {
            is PinCodeUiEvent.ClearPinCode -> clearPinCode()
            is PinCodeUiEvent.OnChangeEnterPinCode -> onChangeEnterPinCode(
                enterPinCode = uiEvent.enterPinCode,
                goToCreatePinCode = uiEvent.goToCreatePinCode
            )
            is PinCodeUiEvent.OnChangeCreatePinCode -> onChangeCreatePinCode(
                createPinCode = uiEvent.createPinCode,
                goToConfirmPinCode = uiEvent.goToConfirmPinCode
            )
            is PinCodeUiEvent.OnChangeConfirmPinCode -> onChangeConfirmPinCode(
                confirmPinCode = uiEvent.confirmPinCode,
                goToNext = uiEvent.goToNext
            )
        }
    }

    /**
     * Resets all three typed codes and the error marker but leaves errorTextVisible as it was.
     */
    private fun clearPinCode() {
        _state.setState {
            copy(
                enterPinCode = "",
                createPinCode = "",
                confirmPinCode = "",
                errorCodeVisible = false
            )
        }
    }

    private fun onChangeEnterPinCode(enterPinCode: String, goToCreatePinCode: () -> Unit) {
        _state.setState {
            // Only a full four-character entry can be wrong: "12" sets no error, while "1235"
            // against a stored "1234" sets both error flags and starts the delayed reset.
            val isErrorCode = enterPinCode.length == 4 &&
                enterPinCode != currentPinCode
            if (isErrorCode) {
                viewModelScope.launch { errorCodeVisibleFlow.emit(Unit) }
            }
            copy(
                enterPinCode = enterPinCode,
                errorCodeVisible = isErrorCode,
                errorTextVisible = isErrorCode,
            )
        }

        // Reads the updated state, so the match uses the same currentPinCode as the error check
        // above.
        if (enterPinCode.length == 4 &&
            enterPinCode == _state.value.currentPinCode
        ) {
            goToCreatePinCode()
        }
    }

    private fun onChangeCreatePinCode(createPinCode: String, goToConfirmPinCode: () -> Unit) {
        _state.setState {
            copy(
                createPinCode = createPinCode,
            )
        }

        // Navigation runs 200 ms after the fourth character, on viewModelScope, so it is dropped
        // if the view model is cleared during the wait.
        if (createPinCode.length == 4) {
            viewModelScope.launch {
                delay(200)
                goToConfirmPinCode()
            }
        }
    }

    private fun onChangeConfirmPinCode(confirmPinCode: String, goToNext: () -> Unit) {
        _state.setState {
            // Checks against createPinCode already in state; the delayed reset then clears
            // confirmPinCode and enterPinCode but keeps createPinCode, so only the confirmation
            // must be retyped.
            val isErrorCode = confirmPinCode.length == 4 &&
                confirmPinCode != createPinCode

            if (isErrorCode) {
                viewModelScope.launch { errorCodeVisibleFlow.emit(Unit) }
            }
            copy(
                confirmPinCode = confirmPinCode,
                errorTextVisible = isErrorCode,
                errorCodeVisible = isErrorCode,
            )
        }

        // The snapshot holds the confirmed code; goToNext runs only after setPinCode returns, so a
        // failing save skips navigation.
        val newState = _state.value
        if (confirmPinCode.length == 4 &&
            confirmPinCode == newState.createPinCode
        ) {
            viewModelScope.launch {
                dataStore.setPinCode(newPinCode = newState.createPinCode)
                goToNext()
            }
        }
    }
}
