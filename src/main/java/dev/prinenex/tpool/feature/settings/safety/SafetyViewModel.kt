/*
 * Keeps the safety screen state in step with stored settings. It also writes the user's changes
 * back to DataStore. The state changes only inside the combine below, so a write reaches the UI
 * only when the stored flow emits again.
 */
package dev.prinenex.tpool.feature.settings.safety

import androidx.lifecycle.viewModelScope
import dev.prinenex.tpool.repository.datastore.DataStore
import dev.prinenex.tpool.repository.network.authorization.AuthorizationLocalRepository
import dev.prinenex.tpool.ui.base.BaseVMImpl
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.update

@HiltViewModel
class SafetyViewModel @Inject constructor(
    private val dataStore: DataStore
) : BaseVMImpl<SafetyUiEvent>() {

    private val _state = MutableStateFlow(SafetyState())
    val state: StateFlow<SafetyState> = _state.asStateFlow()

    init {
        // combine emits only once both sources have emitted. Until then, state keeps its defaults.
        combine(
            AuthorizationLocalRepository.biometryIsPresent,
            dataStore.getPinCodeAndBioFlow
        ) { biometryIsPresent, pinCode ->
            _state.update {
                it.copy(
                    biometryIsPresent = biometryIsPresent,
                    pinCodeAndBio = pinCode
                )
            }
        }.launchIn(viewModelScope)
    }

    override fun handleUiEvent(uiEvent: SafetyUiEvent) {
        when (uiEvent) {
            is SafetyUiEvent.OnChangeBiometry -> onChangeBiometry(uiEvent.value)
        }
    }

    /**
     * Returns at once. The write runs later and is cancelled if the view model is cleared first.
     */
    fun onChangeBiometry(value: Boolean) {
        viewModelScope.launch {
            dataStore.setBiometryIsActive(value)
        }
    }

    /**
     * Overwrites the stored PIN with an empty string.
     */
    fun clearPinCode() {
        viewModelScope.launch {
            dataStore.setPinCode("")
        }
    }
}
