/*
 * Backs the widget settings screen by merging language, dark theme, the account's settings and the
 * stored widget coin id into one WidgetSettingsState, exposed as state. Account settings reach
 * that merge only through settingsFlow, which is filled by a remote fetch. So no state is produced
 * until a GetAccountSettingsUi event or an account switch triggers that fetch. Switching account
 * or coin writes to the data stores first and then calls the updateWidgets callback that came with
 * the event.
 */
package dev.prinenex.tpool.widgets.widget_settings

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import dev.prinenex.tpool.data_module.settings.Settings
import dev.prinenex.tpool.repository.base.extension.onRes
import dev.prinenex.tpool.repository.datastore.DataStore
import dev.prinenex.tpool.repository.datastore.WidgetDataStore
import dev.prinenex.tpool.repository.network.authorization.AuthorizationLocalRepository
import dev.prinenex.tpool.repository.network.settings.SettingsLocalRepository
import dev.prinenex.tpool.repository.network.settings.SettingsRemoteStorage
import dev.prinenex.tpool.ui.base.BaseVMImpl
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class WidgetSettingsViewModel @Inject constructor(
    private val dataStore: DataStore,
    val widgetDataStore: WidgetDataStore,
    val settingsRemoteStorage: SettingsRemoteStorage,
    private val settingsLocalRepository: SettingsLocalRepository
) : BaseVMImpl<WidgetSettingsUiEvent>() {

    private val _state = MutableStateFlow(WidgetSettingsState())
    val state: StateFlow<WidgetSettingsState> = _state.asStateFlow()

    /**
     * Replay of 1 keeps the latest settings available to combine. Because it has no initial value,
     * the combine below stays silent until the first emit.
     */
    private val settingsFlow = MutableSharedFlow<Settings>(
        replay = 1
    )

    init {
        // combine produces nothing until all four sources have emitted once, then runs again
        // whenever any of them changes.
        combine(
            dataStore.getLanguageFlow,
            dataStore.getDarkTheme,
            settingsFlow,
            widgetDataStore.getWidgetCoinIdFlow
        ) { language, darkTheme, settings, widgetCoinId ->

            _state.update {
                // The stored coin id is used only if it matches a coin in the current settings;
                // otherwise the first coin is shown. For example, stored id 7 with coins [3, 5]
                // selects 3, and an empty coin list gives null.
                val selectedCoin = widgetCoinId?.let { coinId ->
                    settings.coins.find { it.coinId == coinId }
                } ?: settings.coins.firstOrNull()

                it.copy(
                    selectedLanguage = language,
                    selectedDarkTheme = darkTheme,
                    accountSettings = settings,
                    selectedCoin = selectedCoin
                )
            }

            // No coin chosen for the widget yet: store the first one as default
            if (widgetCoinId == null) {
                settings.coins.firstOrNull()?.let {
                    widgetDataStore.setCoinId(it.coinId)
                }
            }

        }.launchIn(viewModelScope)
    }


    override fun handleUiEvent(uiEvent: WidgetSettingsUiEvent) {
        when (uiEvent) {
            is WidgetSettingsUiEvent.GetAccountSettingsUi -> getAccountSettings()
            is WidgetSettingsUiEvent.OnChangeAccount -> onChangeAccount(
                uiEvent.settingsAccountId,
                uiEvent.updateWidgets
            )

            is WidgetSettingsUiEvent.OnChangeCoin -> onChangeCoin(
                uiEvent.coinId,
                uiEvent.updateWidgets
            )
        }
    }

    private fun getAccountSettings() {
        viewModelScope.launch {
            // The app may not be running: the stored session is loaded first, as WidgetWorker does.
            AuthorizationLocalRepository().setTokens(dataStore.tokens.first())

            // On failure an empty Settings is emitted, so the combined state still updates instead
            // of waiting forever.
            settingsRemoteStorage.getAccountSettings().onRes(
                onSuccess = {
                    viewModelScope.launch {
                        settingsFlow.emit(it)
                    }
                },
                onError = {
                    viewModelScope.launch {
                        settingsFlow.emit(Settings())
                    }
                }
            )
        }
    }

    private fun onChangeAccount(settingsAccountId: Int, updateWidgets: () -> Unit) {
        viewModelScope.launch {
            // Only the success branch does anything; the returned value is stored as the new
            // tokens before settings are fetched again.
            settingsRemoteStorage.changeAccounts(
                accountId = settingsAccountId,
            ).onRes(
                onSuccess = {
                    launch {
                        dataStore.setTokens(tokens = it)
                        delay(200)
                        // getAccountSettings starts its own coroutine, so the lines after it run
                        // without waiting for the fetch to finish.
                        getAccountSettings()
                        // The app's own screens reload the new account's settings too.
                        settingsLocalRepository.updateSettings()
                        updateWidgets()
                    }
                }
            )
        }
    }

    private fun onChangeCoin(coinId: Int, updateWidgets: () -> Unit) {
        viewModelScope.launch {
            // Widgets are told to refresh only after the new coin id has been written and a 200 ms
            // pause has passed.
            widgetDataStore.setCoinId(coinId)
            delay(200)
            updateWidgets()
        }
    }
}
