/*
 * Keeps the income screen's state and loads payrolls and payouts for the selected coin page by
 * page from IncomeRemoteStorage. UI events go through handleUiEvent to private handlers that
 * update _state or emit into the coin flow or one of two page-trigger flows. Two pipelines built
 * in init each combine account settings, the coin and one trigger. The pipeline matching the
 * selected tab asks for the next page when the account and coin are unchanged, otherwise for page
 * 1, and writes the result into _state. Neither pipeline loads anything until its trigger has
 * emitted once, because combine waits for a value from every source.
 */
package dev.prinenex.tpool.feature.income

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import dev.prinenex.tpool.data_module.coins.SimpleCoinDetail
import dev.prinenex.tpool.data_module.income.IncomeTab
import dev.prinenex.tpool.data_module.income.Payouts
import dev.prinenex.tpool.data_module.income.Payrolls
import dev.prinenex.tpool.repository.base.extension.onRes
import dev.prinenex.tpool.repository.datastore.DataStore
import dev.prinenex.tpool.repository.network.coins.CoinsLocalRepository
import dev.prinenex.tpool.repository.network.income.IncomeRemoteStorage
import dev.prinenex.tpool.repository.network.settings.SettingsLocalRepository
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
class IncomeViewModel @Inject constructor(
    val dataStore: DataStore,
    private val incomeRemoteStorage: IncomeRemoteStorage,
    val settingsLocalRepository: SettingsLocalRepository
) : BaseVMImpl<IncomeUiEvent>() {

    /**
     * This is the single screen state, and every handler and both pipelines change it only through
     * update with copy.
     */
    private val _state: MutableStateFlow<IncomeState> = MutableStateFlow(IncomeState())
    val state: StateFlow<IncomeState> = _state.asStateFlow()

    /**
     * These trigger flows have no replay, so a value emitted while nothing is collecting is
     * dropped. Each emission asks the matching pipeline for one more page.
     */
    val getNextPagePayrollsFlow = MutableSharedFlow<Unit>()
    val getNextPagePayoutsFlow = MutableSharedFlow<Unit>()
    /**
     * The selected coin starts as null, which makes both pipelines skip loading. Being a
     * StateFlow, it does not pass an emission equal to the current value on to the pipelines
     * again.
     */
    val selectedCoinIdFlow =
        MutableStateFlow<SimpleCoinDetail?>(null)

    /**
     * This default page size is used while no list is loaded yet, and it is always written into
     * the stored list's limit after a successful load.
     */
    val limit = 10

    init {
        // Mirrors the repository's coin detail into state and makes that coin the selected one, so
        // a later change there replaces a coin picked by the user.
        CoinsLocalRepository.coinDetail.onEach {
            _state.update { state -> state.copy(coinDetail = it) }
            selectedCoinIdFlow.emit(SimpleCoinDetail(it.coinId, it.coinName))
        }.launchIn(viewModelScope)

        // This is the payrolls pipeline. The 100 ms debounce keeps only the last value of a burst,
        // so a trigger and a coin change arriving together produce one request.
        combine(
            settingsLocalRepository.accountSettings,
            selectedCoinIdFlow,
            getNextPagePayrollsFlow
        ) { settings, coin, _ -> settings to coin }.debounce(100L).onEach {
            val (settings, coin) = it

            if (_state.value.selectedTab != IncomeTab.Payrolls || coin == null) return@onEach

            val value = _state.value

            if (value.selectedTab != IncomeTab.Payrolls) return@onEach

            // Same account and coin: load the next page and append it, otherwise start from page 1
            val isSameAcc =
                (settings.userName == value.userName && coin == value.selectedCoin)
            // For example, if state holds page 2 for the same user and coin, page 3 is requested.
            // After a tab switch or refresh, payrolls is null, so this branch asks for page 0 + 1
            // = 1.
            val res = if (isSameAcc) incomeRemoteStorage.getPayrolls(
                coinId = value.selectedCoin!!.coinId,
                page = (value.payrolls?.page ?: 0) + 1,
                limit = value.payrolls?.limit ?: limit
            )
            else incomeRemoteStorage.getPayrolls(
                coinId = coin.coinId,
                page = 1,
                limit = value.payrolls?.limit ?: limit
            )
            // Only success is handled here. The new items are appended to those in the snapshot
            // read before the request, or they replace them for a new account or coin.
            res.onRes(onSuccess = { nPayrolls ->
                val payrolls = value.payrolls ?: Payrolls()
                val items =
                    if (isSameAcc) (value.payrolls?.items
                        ?: listOf()) + nPayrolls.items else nPayrolls.items
                _state.update { state ->
                    state.copy(
                        userName = settings.userName,
                        selectedCoin = coin,
                        payrolls = payrolls.copy(
                            limit = limit, page = nPayrolls.page, total = nPayrolls.total,
                            items = items
                        )
                    )
                }
            })
        }.launchIn(viewModelScope)

        // This is the payouts pipeline. It has no debounce and runs its request inside the combine
        // transform. The coin or null it returns is not consumed, since the flow is only launched.
        combine(
            settingsLocalRepository.accountSettings,
            selectedCoinIdFlow,
            getNextPagePayoutsFlow
        ) { settings, coin, _ ->
            if (coin == null) return@combine null
            val value = _state.value
            if (value.selectedTab != IncomeTab.Payouts) return@combine coin
            // Same account and coin: load the next page and append it, otherwise start from page 1
            val isSameAcc =
                (settings.userName == value.userName && coin == value.selectedCoin)
            val res = if (isSameAcc) incomeRemoteStorage.getPayouts(
                coinId = value.selectedCoin!!.coinId,
                page = (value.payouts?.page ?: 0) + 1,
                limit = value.payouts?.limit ?: limit
            )
            else incomeRemoteStorage.getPayouts(
                coinId = coin.coinId,
                page = 1,
                limit = value.payouts?.limit ?: limit
            )

            res.onRes(onSuccess = { nPayouts ->
                val payouts = value.payouts ?: Payouts()
                val items =
                    if (isSameAcc) (value.payouts?.items
                        ?: listOf()) + nPayouts.items else nPayouts.items
                _state.update { state ->
                    state.copy(
                        userName = settings.userName,
                        selectedCoin = coin,
                        payouts = payouts.copy(
                            limit = limit, page = nPayouts.page, total = nPayouts.total,
                            items = items
                        )
                    )
                }
            })
            return@combine coin
        }.launchIn(viewModelScope)
    }

    /**
     * Routes each event to its handler.
     */
    override fun handleUiEvent(uiEvent: IncomeUiEvent) {
        when (uiEvent) {
            is IncomeUiEvent.OnRefresh -> onRefresh()
            is IncomeUiEvent.OnClickTab -> onClickTab(uiEvent.tab)
            is IncomeUiEvent.OnSelectCoin -> onSelectCoin(uiEvent.coin)
            is IncomeUiEvent.OnSelectGiftCoin -> onSelectGiftCoin(uiEvent.coin)
            is IncomeUiEvent.OnChangeSelectGiftCoinDialogVisible -> onChangeSelectGiftCoinDialogVisible(
                uiEvent.visible
            )

            is IncomeUiEvent.GetNextPagePayrolls -> getNextPagePayrolls()
            is IncomeUiEvent.GetNextPagePayouts -> getNextPagePayouts()
        }
    }

    private fun onRefresh() {
        viewModelScope.launch {
            // Clearing both lists makes the next load of each start at page 1 and replace the
            // items, whether or not the account and coin changed.
            _state.update { it.copy(isRefreshing = true, payrolls = null, payouts = null) }
            delay(200)
            // Both triggers fire, but only the pipeline matching the selected tab requests data.
            // isRefreshing is reset after a fixed 200 ms, not when that request finishes.
            getNextPagePayoutsFlow.emit(Unit)
            getNextPagePayrollsFlow.emit(Unit)
            delay(200)
            _state.update { it.copy(isRefreshing = false) }
        }
    }

    /**
     * Records the gift coin, closes its dialog and makes it the selected coin. When it differs
     * from the current coin, the lists restart from page 1.
     */
    private fun onSelectGiftCoin(simpleCoinDetail: SimpleCoinDetail) {
        viewModelScope.launch {
            _state.update {
                it.copy(
                    selectedGiftCoinId = simpleCoinDetail.coinId,
                    selectGiftCoinDialogVisible = false
                )
            }
            selectedCoinIdFlow.emit(simpleCoinDetail)
        }
    }

    private fun onChangeSelectGiftCoinDialogVisible(value: Boolean) {
        _state.update { it.copy(selectGiftCoinDialogVisible = value) }
    }

    /**
     * A different coin makes isSameAcc false in both pipelines, so the selected tab's list is
     * reloaded from page 1 for the new coin.
     */
    private fun onSelectCoin(simpleCoinDetail: SimpleCoinDetail) {
        viewModelScope.launch {
            // This is emitted before selectedGiftCoinId is cleared, and the emit suspends until the flow's
            // collectors take the value.
            selectedCoinIdFlow.emit(simpleCoinDetail)
            _state.update { it.copy(selectedGiftCoinId = null) }
        }
    }

    private fun onClickTab(tab: IncomeTab) {
        // Nothing happens if the tab is already selected. Otherwise both lists are cleared, and no
        // request is made until a trigger, settings or coin emission reaches a pipeline.
        if (_state.value.selectedTab != tab) _state.update {
            it.copy(
                selectedTab = tab,
                payrolls = null,
                payouts = null
            )
        }
    }

    /**
     * emit is a suspend call, so it is launched in viewModelScope from the non-suspending event
     * handler.
     */
    private fun getNextPagePayrolls() {
        viewModelScope.launch {
            getNextPagePayrollsFlow.emit(Unit)
        }
    }

    private fun getNextPagePayouts() {
        viewModelScope.launch {
            getNextPagePayoutsFlow.emit(Unit)
        }
    }
}
