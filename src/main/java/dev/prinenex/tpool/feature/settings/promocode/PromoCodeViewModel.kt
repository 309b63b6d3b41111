/*
 * Holds the promo code the user types and, when activation is requested, sends it to the remote
 * settings storage and reports the result as a snackbar message. All input goes through
 * handleUiEvent. A text change rewrites the stored code. An activate click starts a coroutine that
 * posts whatever code is in the state at that moment, so edits made before the click are always
 * included.
 */
package dev.prinenex.tpool.feature.settings.promocode

import android.content.res.Resources
import androidx.lifecycle.viewModelScope
import dev.prinenex.tpool.repository.base.extension.onRes
import dev.prinenex.tpool.repository.network.common.CommonLocalRepository
import dev.prinenex.tpool.repository.network.settings.SettingsRemoteStorage
import dev.prinenex.tpool.res_module.R
import dev.prinenex.tpool.ui.base.BaseVMImpl
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class PromoCodeViewModel @Inject constructor(
    private val resources: Resources,
    private val settingsRemoteStorage: SettingsRemoteStorage
) : BaseVMImpl<PromoCodeUiEvent>() {

    private val _uiState = MutableStateFlow(
        PromoCodeUiState()
    )
    /**
     * Read-only view of the state; only this view model writes to it, through _uiState.
     */
    val uiState: StateFlow<PromoCodeUiState> = _uiState.asStateFlow()

    override fun handleUiEvent(uiEvent: PromoCodeUiEvent) {
        when (uiEvent) {
            is PromoCodeUiEvent.OnChangePromoCode -> onChangePromoCode(uiEvent.promoCode)
            is PromoCodeUiEvent.OnClickActivate -> onClickActivate()
        }
    }

    private fun onChangePromoCode(promoCode: String) {
        // The code is stored upper-cased, so typing "abc1" keeps "ABC1" and the same value is
        // later posted.
        _uiState.update { it.copy(promoCode = promoCode.uppercase()) }
    }

    private fun onClickActivate() {
        viewModelScope.launch {
            // The code is read from the current state when the coroutine runs. The launch lives in
            // viewModelScope, so it is cancelled when the view model is cleared.
            settingsRemoteStorage.postPromoCode(_uiState.value.promoCode).onRes(
                onSuccess = { isActivate ->
                    if (isActivate) {
                        // A true result means the code was accepted and shows the success text;
                        // false shows the error text instead.
                        CommonLocalRepository().setSnackBarMessage(
                            resources.getString(R.string.promo_code_success)
                        )
                    } else {
                        CommonLocalRepository().setSnackBarErrorMessage(
                            resources.getString(R.string.promo_code_error)
                        )
                    }
                }
            )
        }
    }
}
