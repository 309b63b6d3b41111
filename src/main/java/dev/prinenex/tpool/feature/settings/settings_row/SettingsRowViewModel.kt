/*
 * Keeps the settings row state by joining the stored coin id with account settings, and the
 * unread-notification count, into one StateFlow. Both collections start in init and run in
 * viewModelScope. UI events either switch the account, which saves new tokens, marks widgets,
 * flags workers and reloads settings, or store a new coin id, which comes back through the
 * combine. With no stored coin id, the first account coin is written, so the combine runs again
 * with that id.
 */
package dev.prinenex.tpool.feature.settings.settings_row

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import dev.prinenex.tpool.data_module.settings.AccountSettingsCoin
import dev.prinenex.tpool.repository.base.extension.onRes
import dev.prinenex.tpool.repository.datastore.DataStore
import dev.prinenex.tpool.repository.network.coins.CoinsLocalRepository
import dev.prinenex.tpool.repository.network.common.CommonLocalRepository
import dev.prinenex.tpool.repository.network.settings.SettingsLocalRepository
import dev.prinenex.tpool.repository.network.settings.SettingsRemoteStorage
import dev.prinenex.tpool.ui.base.BaseVMImpl
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class SettingsRowViewModel @Inject constructor(
    private val dataStore: DataStore,
    private val settingsRemoteStorage: SettingsRemoteStorage,
    private val settingsLocalRepository: SettingsLocalRepository,
) : BaseVMImpl<SettingsRowUiEvent>() {

    private val _state: MutableStateFlow<SettingsRowState> =
        MutableStateFlow(SettingsRowState())
    val state: StateFlow<SettingsRowState> = _state.asStateFlow()

    init {
        combine(
            dataStore.getCoinIdFlow,
            settingsLocalRepository.accountSettings,
        ) { coinId, settings ->
            if (coinId != null) {
                // A stored id refreshes stats for that coin on each emission of either flow.
                CoinsLocalRepository().updateStats(coinId)
            } else {
                // If settings has no coins, nothing is stored and the selected coin falls back to
                // a default AccountSettingsCoin.
                settings.coins.firstOrNull()?.let { coin ->
                    viewModelScope.launch {
                        dataStore.setCoinId(coin.coinId)
                    }
                }
            }
            _state.update {
                // An id missing from settings.coins, such as 7 when only 3 and 5 exist, also
                // yields a default AccountSettingsCoin.
                it.copy(
                    settings = settings,
                    selectedAccountCoin = settings.coins.firstOrNull { accountSettingsCoin ->
                        accountSettingsCoin.coinId == coinId
                    } ?: AccountSettingsCoin(),
                )
            }
        }.launchIn(scope = viewModelScope)

        settingsLocalRepository.unreadNotifications.onEach { unread ->
            _state.update {
                // Any positive count, such as 3, becomes true; 0 becomes false.
                it.copy(
                    unreadNotifications = unread > 0
                )
            }
        }.launchIn(scope = viewModelScope)
    }

    override fun handleUiEvent(uiEvent: SettingsRowUiEvent) {
        when (uiEvent) {
            is SettingsRowUiEvent.OnChangeAccount -> {
                onChangeAccount(uiEvent.settingsAccountId)
            }

            is SettingsRowUiEvent.OnSelectCoin -> {
                onSelectCoin(uiEvent.coinId)
            }
        }
    }

    private fun onChangeAccount(settingsAccountId: Int) {
        viewModelScope.launch {
            val res = settingsRemoteStorage.changeAccounts(accountId = settingsAccountId)
            // Tokens passed to this callback are saved in a child coroutine, and widgets are
            // marked for update 100 ms after saving.
            res.onRes({ tokens ->
                launch {
                    dataStore.setTokens(tokens)
                    delay(100)
                    CommonLocalRepository().needUpdateWidgets()
                }
            })
            // The worker flag and settings reload run 200 ms after the call on any result, without
            // joining the child coroutine.
            delay(200)
            settingsLocalRepository.setNeedUpdateWorkers()
            settingsLocalRepository.updateSettings()
        }
    }

    private fun onSelectCoin(coinId: Int){
        viewModelScope.launch {
            // The new id reaches the state only through the combine in init.
            dataStore.setCoinId(coinId)
        }
    }

}
