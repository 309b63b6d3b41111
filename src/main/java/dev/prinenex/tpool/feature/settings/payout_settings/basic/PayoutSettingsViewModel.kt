/*
 * Drives the payout settings screen by folding account settings, the remote list of payout
 * thresholds and the stored coin id into one PayoutState, then changing that state in reply to UI
 * events. Data flows in once through the combine started in init, and every handler afterwards
 * edits the same _state. Saving runs in two steps: onClickSave opens either the GA code dialog or
 * the captcha, and the captcha's token then reaches setCaptchaToken, which sends the address with
 * that token and the GA code stored by onChangeCaptchaVisible. Separately, each save click also
 * sends the selected threshold for the selected coin.
 */
package dev.prinenex.tpool.feature.settings.payout_settings.basic

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.viewModelScope
import dev.prinenex.tpool.data_module.repository.NetRes
import dev.prinenex.tpool.data_module.settings.AccountSettingsCoin
import dev.prinenex.tpool.data_module.settings.GetPayoutThreshold
import dev.prinenex.tpool.data_module.settings.GetPayoutThresholds
import dev.prinenex.tpool.data_module.settings.PayoutAddress
import dev.prinenex.tpool.repository.base.extension.onRes
import dev.prinenex.tpool.repository.datastore.DataStore
import dev.prinenex.tpool.repository.network.common.CommonLocalRepository
import dev.prinenex.tpool.repository.network.settings.SettingsLocalRepository
import dev.prinenex.tpool.repository.network.settings.SettingsRemoteStorage
import dev.prinenex.tpool.ui.base.BaseVMImpl
import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class PayoutSettingsViewModel @Inject constructor(
    private val settingsRemoteStorage: SettingsRemoteStorage,
    private val settingsLocalRepository: SettingsLocalRepository,
    dataStore: DataStore,
) : BaseVMImpl<PayoutUiEvent>() {

    /**
     * Single source of truth for the screen; handlers change it only through update, so each
     * change is one atomic copy of the whole state.
     */
    private val _state = MutableStateFlow(PayoutState())
    val state = _state.asStateFlow()

    init {
        viewModelScope.launch {
            // Combine emits only after all three flows have produced a value. A failed thresholds
            // request becomes an empty GetPayoutThresholds, so the screen still fills, just with
            // no threshold choices.
            combine(
                settingsLocalRepository.accountSettings,
                settingsRemoteStorage.getPayoutThresholds().map { res ->
                    when (res) {
                        is NetRes.Error -> GetPayoutThresholds()
                        is NetRes.Ok -> res.result
                    }
                },
                dataStore.getCoinIdFlow
            ) { settings, payoutThresholds, coinId ->
                _state.update { state ->
                    // Until a coin is selected, fall back to the stored coin id
                    if (state.selectedSettingsCoin == AccountSettingsCoin()) {
                        // Runs only while no coin is chosen, meaning the selection still equals
                        // the default AccountSettingsCoin(). If the stored coin id matches no
                        // coin, the selection stays default and the next emission tries again.
                        val selectedCoin = settings.coins.firstOrNull { it.coinId == coinId } ?: AccountSettingsCoin()
                        val threshold = payoutThresholds.threshold.firstOrNull { it.coinId == selectedCoin.coinId }
                            ?: GetPayoutThreshold()
                        state.copy(
                            settings = settings,
                            selectedSettingsCoin = selectedCoin,
                            payoutThresholds = payoutThresholds,
                            selectedPayoutThresholds = threshold,
                            selectedPayoutThreshold = selectedCoin.payoutThreshold,
                        )
                    } else {
                        // On later emissions only the coin data is refreshed by its id, and
                        // thresholds and selectedPayoutThreshold are kept, so a value the user
                        // picked is not overwritten. If the coin no longer appears in settings,
                        // the previous selection is kept.
                        val selectedCoin = settings.coins.firstOrNull { it.coinId == state.selectedSettingsCoin.coinId }
                            ?: state.selectedSettingsCoin
                        state.copy(
                            settings = settings,
                            selectedSettingsCoin = selectedCoin,
                        )
                    }

                }
            }.launchIn(viewModelScope)
        }

    }

    /**
     * Maps each UI event to its handler; the when covers every event the screen sends.
     */
    override fun handleUiEvent(uiEvent: PayoutUiEvent) {
        when (uiEvent) {
            is PayoutUiEvent.OnChangeSelectCoinDialogVisible -> onChangeSelectCoinDialogVisible(uiEvent.visible)
            is PayoutUiEvent.OnSelectCoin -> onSelectCoin(uiEvent.coin)
            is PayoutUiEvent.OnChangeAddress -> onChangeAddress(uiEvent.address)
            is PayoutUiEvent.OnChangePayoutThresholdDialogVisible ->
                onChangePayoutThresholdDialogVisible(uiEvent.visible)

            is PayoutUiEvent.OnSelectPayoutThreshold ->
                onChangePayoutThreshold(uiEvent.payoutThreshold)

            is PayoutUiEvent.OnClickSave -> onClickSave()
            is PayoutUiEvent.SetCaptchaToken -> setCaptchaToken(uiEvent.captchaToken, uiEvent.goToEnterCode)
            is PayoutUiEvent.OnChangeCaptchaVisible -> onChangeCaptchaVisible(uiEvent.visible, uiEvent.gaCode)
            is PayoutUiEvent.OnChangeEnterGACodeDialogVisible -> onChangeEnterGACodeDialogVisible(uiEvent.visible)
            PayoutUiEvent.HideLoader -> hideLoader()
        }

    }

    private fun onChangeSelectCoinDialogVisible(visible: Boolean) {
        _state.update { it.copy(selectCoinDialogVisible = visible) }
    }

    /**
     * Picking a coin resets the chosen threshold to that coin's saved payoutThreshold and looks up
     * its allowed thresholds, falling back to an empty GetPayoutThreshold when the remote list has
     * none for it.
     */
    private fun onSelectCoin(coin: AccountSettingsCoin) {
        _state.update { state ->
            val threshold = state.payoutThresholds.threshold.firstOrNull { it.coinId == coin.coinId }
                ?: GetPayoutThreshold()
            state.copy(
                selectedSettingsCoin = coin,
                selectCoinDialogVisible = false,
                selectedPayoutThresholds = threshold,
                selectedPayoutThreshold = coin.payoutThreshold,
            )
        }
    }

    private fun onChangeAddress(address: String) {
        _state.update { it.copy(address = address) }
    }


    private fun onChangePayoutThresholdDialogVisible(visible: Boolean) {
        _state.update { it.copy(payoutThresholdDialogVisible = visible) }
    }

    /**
     * The new value is written only when it differs from the current one; the dialog is closed in
     * every case.
     */
    private fun onChangePayoutThreshold(payoutThreshold: BigDecimal) {
        if (_state.value.selectedPayoutThreshold != payoutThreshold) {
            viewModelScope.launch {
                _state.update { it.copy(selectedPayoutThreshold = payoutThreshold) }
            }
        }
        _state.update {
            it.copy(
                payoutThresholdDialogVisible = false,
            )
        }
    }

    private fun onChangeEnterGACodeDialogVisible(visible: Boolean) {
        // Showing the GA dialog discards any previously entered code; hiding keeps the code the
        // dialog has just handed over (it hides itself right after saveGaCode).
        _state.update { it.copy(enterGaCodeDialogVisible = visible, gaCode = if (visible) "" else it.gaCode) }
    }

    /**
     * Stores the GA code that setCaptchaToken later sends along with the captcha token, and closes
     * the GA dialog.
     */
    private fun onChangeCaptchaVisible(visible: Boolean, gaCode: String) {
        _state.update { it.copy(enterGaCodeDialogVisible = false, gaCode = gaCode, captchaVisible = visible) }
    }

    /**
     * The address branch runs only for a non-blank address, but saveThreshold is called on every
     * click, even when the address is blank.
     */
    private fun onClickSave() {
        viewModelScope.launch {
            if (!_state.value.address.isNullOrBlank()) {
                // With 2FA the GA code is asked first, otherwise the captcha is shown directly
                _state.update {
                    if (it.settings.mfaEnabled) {
                        it.copy(
                            enterGaCodeDialogVisible = true
                        )
                    } else {
                        // The loader is switched on only on the captcha path; setCaptchaToken or
                        // the HideLoader event turns it off.
                        CommonLocalRepository().updateShowLoader(true)
                        it.copy(
                            captchaVisible = true
                        )
                    }
                }
            }
            saveThreshold()
        }
    }

    fun hideLoader() {
        CommonLocalRepository().updateShowLoader(false)
    }

    private fun setCaptchaToken(captchaToken: String, goToEnterCode: () -> Unit) {
        // A snapshot is taken before launching, so the coin, address and GA code sent are those
        // present when the token arrives.
        val state = _state.value
        if (!state.address.isNullOrBlank()) {
            viewModelScope.launch {
                val coinId = state.selectedSettingsCoin.coinId
                val address = PayoutAddress(state.address, captchaToken, state.gaCode)
                // Only success is handled here; on success or failure the loader and the captcha
                // are hidden afterwards.
                settingsRemoteStorage.savePayoutAddress(coinId, address).onRes(
                    onSuccess = {
                        goToEnterCode()
                        // Clear the entered address shortly after navigating on
                        viewModelScope.launch {
                            // Waits 200 ms after goToEnterCode before clearing the address field.
                            delay(200)
                            _state.update { it.copy(address = "") }
                        }
                    }
                )
                CommonLocalRepository().updateShowLoader(false)
                _state.update {
                    it.copy(
                        captchaVisible = false,
                    )
                }
            }


        }

    }

    /**
     * Sends the threshold from a snapshot of the current state for the selected coin; on success
     * the local settings are refreshed through updateSettings.
     */
    private fun saveThreshold() {
        val state = _state.value
        viewModelScope.launch {
            val coinId = state.selectedSettingsCoin.coinId
            settingsRemoteStorage.savePayoutThreshold(
                coinId, state.selectedPayoutThreshold
            ).onRes(
                onSuccess = {
                    settingsLocalRepository.updateSettings()
                }
            )
        }


    }


}
