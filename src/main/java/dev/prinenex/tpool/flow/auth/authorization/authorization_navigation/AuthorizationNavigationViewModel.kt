/*
 * Keeps the authorization navigation screen's language in a StateFlow that follows the DataStore
 * language flow, and turns language-selection events into DataStore writes. A selection does not
 * change the state directly: the new value reaches uiState only when getLanguageFlow emits it.
 */
package dev.prinenex.tpool.flow.auth.authorization.authorization_navigation

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel

import dev.prinenex.tpool.data_module.settings.SettingsLanguage
import dev.prinenex.tpool.repository.datastore.DataStore
import dev.prinenex.tpool.ui.base.BaseVMImpl

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class AuthorizationNavigationViewModel @Inject constructor(
    private val dataStore: DataStore,
) : BaseVMImpl<AuthorizationNavigationUiEvent>() {

    private val _uiState: MutableStateFlow<AuthorizationNavigationUiState> =
        MutableStateFlow(AuthorizationNavigationUiState())
    val uiState: StateFlow<AuthorizationNavigationUiState> = _uiState.asStateFlow()

    /**
     * Collection runs in viewModelScope, so it stops when the ViewModel is cleared.
     */
    init {
        dataStore.getLanguageFlow
            .onEach { newLanguage ->
                _uiState.update { it.copy(selectedLanguage = newLanguage) }
            }.launchIn(viewModelScope)
    }

    override fun handleUiEvent(uiEvent: AuthorizationNavigationUiEvent) {
        when (uiEvent) {
            is AuthorizationNavigationUiEvent.OnSelectLanguage -> onSelectLanguage(uiEvent.language)
        }
    }

    private fun onSelectLanguage(language: SettingsLanguage) {
        // setLanguage is called inside a coroutine, so the event handler returns without waiting
        // for the write.
        viewModelScope.launch {
            dataStore.setLanguage(language)
        }
    }
}
