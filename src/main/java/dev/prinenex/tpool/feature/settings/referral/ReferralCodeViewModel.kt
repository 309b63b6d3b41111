/*
 * Holds the state of a referral screen and loads two paged lists, referral uses and referral
 * rewards, for one coin at a time. Account settings and the stored coin id fill the state and feed
 * coinIdFlow. Each list has its own pipeline that combines coinIdFlow with a next-page trigger
 * flow. Because combine waits for both inputs, a list loads nothing until its trigger has fired
 * once. After that, each new coin id re-runs the pipeline with the last trigger. UI events set
 * dialog visibility, the tab and the selected coin, and fire the triggers.
 */
package dev.prinenex.tpool.feature.settings.referral

import androidx.lifecycle.viewModelScope
import dev.prinenex.tpool.data_module.settings.AccountSettingsCoin
import dev.prinenex.tpool.data_module.settings.ReferralRewards
import dev.prinenex.tpool.data_module.settings.ReferralTab
import dev.prinenex.tpool.data_module.settings.ReferralUses
import dev.prinenex.tpool.repository.base.extension.onRes
import dev.prinenex.tpool.repository.datastore.DataStore
import dev.prinenex.tpool.repository.network.settings.SettingsLocalRepository
import dev.prinenex.tpool.repository.network.settings.SettingsRemoteStorage
import dev.prinenex.tpool.ui.base.BaseVMImpl
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class ReferralCodeViewModel @Inject constructor(
    private val dataStore: DataStore,
    private val settingsRemoteStorage: SettingsRemoteStorage,
    settingsLocalRepository: SettingsLocalRepository
) : BaseVMImpl<ReferralUiEvent>() {

    private val _state: MutableStateFlow<ReferralState> = MutableStateFlow(ReferralState())
    val state: StateFlow<ReferralState> = _state.asStateFlow()

    /**
     * Replay of one lets the combine at 73 and 113 get the current coin when they subscribe. Its
     * replayCache also serves to skip repeated ids.
     */
    val coinIdFlow = MutableSharedFlow<Int>(replay = 1)
    val getNextPageReferralUsesFlow = MutableSharedFlow<Unit>()
    val getNextPageReferralRewardsFlow = MutableSharedFlow<Unit>()

    /**
     * Page size used when the state holds no limit yet. It is also written back into each list
     * after every successful load.
     */
    val limit = 10

    /**
     * Coin whose pages are held in referralUses, and likewise rewardsCoinId for rewards. Each is
     * null until the first successful load. A match means append the next page, and a mismatch
     * means start again at page 1.
     */
    private var usesCoinId: Int? = null
    private var rewardsCoinId: Int? = null

    init {
        settingsLocalRepository.accountSettings.onEach { settings ->
            _state.update { state ->
                state.copy(
                    settings = settings,
                    selectedAccountCoin = settings.coins.find { it.coinId == state.selectedAccountCoin.coinId }
                        ?: settings.coins.firstOrNull() ?: AccountSettingsCoin()
                )
            }
        }.launchIn(viewModelScope)
        // This runs alongside the first-coin default above, which keeps a selection still among the
        // coins. An id that matches no coin yields an empty AccountSettingsCoin.
        combine(
            settingsLocalRepository.accountSettings,
            dataStore.getCoinIdFlow
        ) { settings, coinId ->
            _state.update { state ->
                state.copy(
                    settings = settings,
                    selectedAccountCoin = settings.coins.find { it.coinId == coinId }
                        ?: AccountSettingsCoin()
                )
            }
            // With no stored coin id, coin 1 is loaded. Only a changed coin id is emitted to the
            // pagination pipelines below.
            val nextCoinId = coinId ?: 1
            // Without this check, every settings emission would reload both lists. For example, if
            // 3 was last emitted and settings re-emit with stored id 3, nothing is sent. A change
            // to 4 is sent, and the next load for each list asks for page 1.
            if (coinIdFlow.replayCache.lastOrNull() != nextCoinId) coinIdFlow.emit(nextCoinId)
        }.launchIn(viewModelScope)
        combine(
            coinIdFlow,
            getNextPageReferralUsesFlow
        ) { coinId, _ ->
            // State as it was when the request started; the result is merged into it
            val requestState = _state.value
            // Example: if usesCoinId is 2, the held page is 1 and coinId is 2, the request is page
            // 2. If coinId is 5, the request is page 1 and the held items are replaced.
            val isNextPageCurrentCoin = coinId == usesCoinId
            val uses = if (!isNextPageCurrentCoin) {
                settingsRemoteStorage.getReferralUsers(
                    coinId = coinId,
                    page = 1,
                    limit = requestState.referralUses?.limit ?: limit
                )
            } else {
                settingsRemoteStorage.getReferralUsers(
                    coinId = coinId,
                    page = (requestState.referralUses?.page ?: 0) + 1,
                    limit = requestState.referralUses?.limit ?: limit
                )
            }

            // On failure, neither the state nor usesCoinId changes, so the next trigger asks for
            // the same page again.
            uses.onRes(onSuccess = { res ->
                usesCoinId = coinId
                _state.update { state ->
                    val items = if (isNextPageCurrentCoin) {
                        (requestState.referralUses?.items ?: listOf()) + res.items
                    } else {
                        res.items
                    }
                    state.copy(
                        referralUses = (requestState.referralUses ?: ReferralUses()).copy(
                            limit = limit,
                            page = res.page,
                            total = res.total,
                            items = items
                        )
                    )
                }
            })
        }.launchIn(viewModelScope)
        combine(
            coinIdFlow,
            getNextPageReferralRewardsFlow
        ) { coinId, _ ->
            // State as it was when the request started; the result is merged into it
            val requestState = _state.value
            // Same page logic as the uses pipeline, keyed on rewardsCoinId and referralRewards.
            val isNextPageCurrentCoin = coinId == rewardsCoinId
            val uses = if (!isNextPageCurrentCoin) {
                settingsRemoteStorage.getReferralRewards(
                    coinId = coinId,
                    page = 1,
                    limit = requestState.referralRewards?.limit ?: limit
                )
            } else {
                settingsRemoteStorage.getReferralRewards(
                    coinId = coinId,
                    page = (requestState.referralRewards?.page ?: 0) + 1,
                    limit = requestState.referralRewards?.limit ?: limit
                )
            }

            // A failed response leaves rewardsCoinId and the rewards list unchanged.
            uses.onRes(onSuccess = { res ->
                rewardsCoinId = coinId
                _state.update { state ->
                    val items = if (isNextPageCurrentCoin) {
                        (requestState.referralRewards?.items ?: listOf()) + res.items
                    } else {
                        res.items
                    }
                    state.copy(
                        referralRewards = (requestState.referralRewards ?: ReferralRewards()).copy(
                            limit = limit,
                            page = res.page,
                            total = res.total,
                            items = items
                        )
                    )
                }
            })
        }.launchIn(viewModelScope)
    }

    /**
     * Passes each ReferralUiEvent to its private handler.
     */
    override fun handleUiEvent(uiEvent: ReferralUiEvent) {
        when (uiEvent) {
            is ReferralUiEvent.OnChangeReferralInfoVisible -> {
                onChangeReferralInfoVisible(uiEvent.visible)
            }

            is ReferralUiEvent.OnChangeSelectCoinDialogVisible -> {
                onChangeSelectCoinDialogVisible(uiEvent.visible)
            }

            is ReferralUiEvent.OnSelectCoin -> onSelectCoin(uiEvent.coinId)

            is ReferralUiEvent.OnClickTab -> onClickTab(uiEvent.tab)

            is ReferralUiEvent.GetNextPageReferralUses -> getNextPageReferralUses()

            is ReferralUiEvent.GetNextPageReferralRewards -> getNextPageReferralRewards()
        }
    }

    private fun onChangeReferralInfoVisible(visible: Boolean) {
        _state.update { it.copy(referralInfoVisible = visible) }
    }

    private fun onChangeSelectCoinDialogVisible(visible: Boolean) {
        _state.update { it.copy(selectCoinDialogVisible = visible) }
    }

    private fun onSelectCoin(coinId: Int) {
        _state.update {
            // An id that is missing from the settings keeps the current selection. The id is still
            // emitted below, so both lists load for it.
            val coin = it.settings.coins.find { coin -> coin.coinId == coinId }
                ?: it.selectedAccountCoin
            it.copy(
                selectedAccountCoin = coin,
                selectCoinDialogVisible = false
            )
        }
        // emit is a suspend call, so it runs in viewModelScope. The emit is not checked against
        // replayCache as at 71.
        viewModelScope.launch {
            coinIdFlow.emit(coinId)
        }
    }

    private fun onClickTab(tab: ReferralTab) {
        // Selecting the tab that is already shown leaves the state untouched.
        if (_state.value.selectedTab != tab) {
            _state.update { it.copy(selectedTab = tab) }
        }
    }

    private fun getNextPageReferralUses() {
        // With no replay, this signal reaches only the pipeline at 73 while it is collecting. The
        // first signal also starts that pipeline's first load.
        viewModelScope.launch {
            getNextPageReferralUsesFlow.emit(Unit)
        }
    }

    private fun getNextPageReferralRewards() {
        viewModelScope.launch {
            getNextPageReferralRewardsFlow.emit(Unit)
        }
    }
}
