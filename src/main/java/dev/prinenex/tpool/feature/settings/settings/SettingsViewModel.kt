/*
 * Exposes the stored language and theme as a state flow and turns settings actions into DataStore
 * writes or a logout request. The init collectors are the only writers of _state, so the methods
 * below never change it directly, and a new value reaches the screen only through those DataStore
 * flows. changeTheme reads the current state to pick the new value, and logout resets the stored
 * tokens from the onRes callback of the remote call.
 */
package dev.prinenex.tpool.feature.settings.settings

import androidx.lifecycle.viewModelScope

import dev.prinenex.tpool.data_module.authorization.Tokens
import dev.prinenex.tpool.data_module.settings.SettingsLanguage
import dev.prinenex.tpool.repository.base.extension.onRes
import dev.prinenex.tpool.repository.datastore.DataStore
import dev.prinenex.tpool.repository.network.authorization.AuthorizationRemoteStorage
import dev.prinenex.tpool.ui.base.BaseVMImpl

import dagger.hilt.android.lifecycle.HiltViewModel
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
class SettingsViewModel @Inject constructor(
    private val dataStore: DataStore,
    private val authorizationRemoteStorage: AuthorizationRemoteStorage,
) : BaseVMImpl<SettingsUiEvent>() {

    private val _state = MutableStateFlow(SettingsState())
    val state: StateFlow<SettingsState> = _state.asStateFlow()

    override fun handleUiEvent(uiEvent: SettingsUiEvent) {
        when (uiEvent) {
            is SettingsUiEvent.OnSelectLanguage -> onSelectLanguage(uiEvent.language)
            SettingsUiEvent.OnClickLogout -> onClickLogout()
        }
    }

    init {
        // Each collector lives as long as viewModelScope, and copy changes one field, so the two
        // flows never overwrite each other's value.
        dataStore.getLanguageFlow.onEach { newLanguage ->
            _state.update {
                it.copy(selectedLanguage = newLanguage)
            }
        }.launchIn(viewModelScope)

        dataStore.getDarkTheme.onEach { darkTheme ->
            _state.update {
                it.copy(isDarkTheme = darkTheme)
            }
        }.launchIn(viewModelScope)
    }

    fun changeTheme(updateWidgets: () -> Unit) {
        viewModelScope.launch {
            // Nothing is written while isDarkTheme is null, for example before getDarkTheme first
            // emits.
            val darkTheme = state.value.isDarkTheme ?: return@launch
            dataStore.setTheme(!darkTheme)
            // updateWidgets runs 200 ms after setTheme returns.
            delay(200)
            updateWidgets()
        }
    }

    private fun onSelectLanguage(language: SettingsLanguage) {
        viewModelScope.launch {
            dataStore.setLanguage(language)
        }
    }

    private fun onClickLogout() {
        viewModelScope.launch {
            // The onRes callback starts a child coroutine that stores a default Tokens().
            authorizationRemoteStorage.logout().onRes({ _ ->
                launch {
                    dataStore.setTokens(Tokens())
                }
            })
        }
    }
}
