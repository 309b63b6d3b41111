/*
 * Stores the user's biometry choice through DataStore, then navigates via the callback carried by
 * the event.
 */
package dev.prinenex.tpool.flow.biometry

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import dev.prinenex.tpool.repository.datastore.DataStore
import dev.prinenex.tpool.ui.base.BaseVMImpl
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class BiometryViewModel @Inject constructor(
    private val dataStore: DataStore,
): BaseVMImpl<BiometryUiEvent>(){

    override fun handleUiEvent(uiEvent: BiometryUiEvent) {
        when(uiEvent) {
            is BiometryUiEvent.OnClickSaveBiometric -> onClickSaveBiometric(uiEvent.value, uiEvent.goToDashboard)
        }
    }

    private fun onClickSaveBiometric(value: Boolean, goToDashboard: () -> Unit) {
        viewModelScope.launch {
            dataStore.setBiometryIsActive(value)
            // Called only after setBiometryIsActive returns inside the coroutine, so the flag is
            // saved before leaving; the event's default callback does nothing.
            goToDashboard()
        }
    }
}
