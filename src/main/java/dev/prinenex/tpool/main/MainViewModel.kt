package dev.prinenex.tpool.main

import android.os.Build
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import dev.prinenex.tpool.App
import dev.prinenex.tpool.BuildConfig
import dev.prinenex.tpool.data_module.authorization.Tokens
import dev.prinenex.tpool.data_module.coins.CoinDetail
import dev.prinenex.tpool.data_module.notification.DeviceBody
import dev.prinenex.tpool.data_module.navigation.SplashScreenNavigation
import dev.prinenex.tpool.data_module.settings.Settings
import dev.prinenex.tpool.repository.base.extension.onRes
import dev.prinenex.tpool.repository.datastore.DataStore
import dev.prinenex.tpool.repository.network.authorization.AuthorizationLocalRepository
import dev.prinenex.tpool.repository.network.coins.CoinsLocalRepository
import dev.prinenex.tpool.repository.network.coins.CoinsRemoteStorage
import dev.prinenex.tpool.repository.network.common.CommonLocalRepository
import dev.prinenex.tpool.repository.network.common.CommonRemoteStorage
import dev.prinenex.tpool.repository.network.notification.NotificationRemoteStorage
import dev.prinenex.tpool.repository.network.settings.SettingsLocalRepository
import dev.prinenex.tpool.repository.network.settings.SettingsRemoteStorage
import dev.prinenex.tpool.ui.base.BaseVMImpl
import dev.prinenex.tpool.widgets.WidgetHelpers
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Wires app-wide signals from the local repositories and the data store into network calls and
 * MainState, for as long as the view model lives.
 */
@HiltViewModel
class MainViewModel @Inject constructor(
    val dataStore: DataStore,
    private val settingsRemoteStorage: SettingsRemoteStorage,
    val commonRemoteStorage: CommonRemoteStorage,
    private val coinsRemoteStorage: CoinsRemoteStorage,
    private val notificationRemoteStorage: NotificationRemoteStorage,
    private val settingsLocalRepository: SettingsLocalRepository
) : BaseVMImpl<MainUiEvent>() {
    private val _state = MutableStateFlow(MainState())
    val state: StateFlow<MainState> = _state.asStateFlow()
    val showMainContentFlow = MutableSharedFlow<Unit>(replay = 1)

    init {
        CoinsLocalRepository.needUpdateStats.onEach { coinId ->
            coinsRemoteStorage.getCoinDetail(coinId)
                .onRes(
                    onSuccess = { CoinsLocalRepository().setCoinDetail(it) },
                    onError = { CoinsLocalRepository().setCoinDetail(CoinDetail()) }
                )
        }.launchIn(viewModelScope)
        settingsLocalRepository.needUpdateSettings.onEach {
            AuthorizationLocalRepository.tokens.value?.let { tokens ->
                if (tokens != Tokens()) {
                    settingsRemoteStorage.getAccountSettings().onRes({ settings ->
                        settingsLocalRepository.setAccountSettings(settings)
                    })
                }
            }
        }.launchIn(viewModelScope)
        settingsLocalRepository.needPostDevice.onEach {
            // A fresh timestamp makes the new state differ from the old one, so StateFlow emits it
            // even when nothing else changed.
            _state.update { state -> state.copy(needPostDevice = Date().time) }
        }.launchIn(viewModelScope)
        dataStore.getDarkTheme.onEach { isDarkTheme ->
            _state.update { state -> state.copy(isDarkTheme = isDarkTheme) }
            showMainContentFlow.emit(Unit)
        }.launchIn(viewModelScope)
        // Each theme emission restarts a one-second wait. The main content is shown only once
        // emissions pause for that long.
        showMainContentFlow.debounce(1000).onEach {
            _state.update { state -> state.copy(showMainContent = true) }
        }.launchIn(viewModelScope)
        dataStore.getCoinIdFlow.onEach {
            // A missing stored coin id falls back to 1.
            CommonLocalRepository().setCoinId(it ?: 1)
        }.launchIn(viewModelScope)
        dataStore.tokens.onEach { tokens ->
            AuthorizationLocalRepository().setTokens(tokens)
            // Settings are requested only while they still hold their default value. Later token
            // changes keep the loaded settings.
            if (settingsLocalRepository.accountSettings.value == Settings()) {
                settingsLocalRepository.updateSettings()

            }
        }.launchIn(viewModelScope)
        CommonLocalRepository.needLogout
            .filter { it != null }.onEach {
                CommonLocalRepository.globalNavController.value?.navigate(SplashScreenNavigation) {
                    // Popping up to 0 inclusively clears the whole back stack, so Back cannot
                    // return to signed-in screens.
                    popUpTo(0) { inclusive = true }
                }
                WidgetHelpers().updateAllWidgets(App.instance.applicationContext)
            }.launchIn(viewModelScope)
        CommonLocalRepository.needUpdateWidgets
            .onEach {
                WidgetHelpers().updateAllWidgets(App.instance.applicationContext)
            }.launchIn(viewModelScope)
        viewModelScope.launch {
            commonRemoteStorage.getLinks()
                .onRes({ CommonLocalRepository().setLinks(it) })
        }
        settingsLocalRepository.needGetUnread.onEach {
            notificationRemoteStorage.getUnread().onRes({
                settingsLocalRepository.setUnreadNotifications(it)
            })
        }.launchIn(viewModelScope)
        // These triggers run after every collector above is launched, so their signals have
        // listeners.
        settingsLocalRepository.postDevice()
        settingsLocalRepository.getUnread()
    }


    override fun handleUiEvent(uiEvent: MainUiEvent) = when (uiEvent) {
        is MainUiEvent.SetBiometryIsActive -> setBiometryIsActive(uiEvent.value)
        is MainUiEvent.PostDevice -> postDevice(uiEvent.pushAccess, uiEvent.pushToken)
    }

    private fun setBiometryIsActive(value: Boolean) {
        viewModelScope.launch {
            AuthorizationLocalRepository().setBiometryIsPresent(value)
        }
    }

    private fun postDevice(pushAccess: Boolean, pushToken: String) {
        viewModelScope.launch {
            val deviceBody = DeviceBody(
                BuildConfig.VERSION_NAME,
                Build.MODEL,
                "2",
                Build.VERSION.SDK_INT.toString(),
                pushAccess,
                pushToken
            )
            // The response is ignored. A failed post is not retried here.
            notificationRemoteStorage.postDevice(deviceBody)
        }
    }
}
