/*
 * Defines a closed set of payout-settings events, each carrying just the value it needs: a
 * visibility flag, an address, a threshold, a coin or a captcha token.
 */
package dev.prinenex.tpool.feature.settings.payout_settings.basic

import dev.prinenex.tpool.data_module.settings.AccountSettingsCoin
import java.math.BigDecimal

sealed class PayoutUiEvent {
    /**
     * Callers that only toggle visibility can omit gaCode, which then defaults to an empty string.
     */
    data class OnChangeCaptchaVisible(val visible: Boolean, val gaCode: String = "") : PayoutUiEvent()
    data class OnChangeEnterGACodeDialogVisible(val visible: Boolean) : PayoutUiEvent()
    data class OnChangeSelectCoinDialogVisible(val visible: Boolean) : PayoutUiEvent()
    data class OnChangePayoutThresholdDialogVisible(val visible: Boolean) : PayoutUiEvent()
    data class OnChangeAddress(val address: String) : PayoutUiEvent()
    data class OnSelectPayoutThreshold(val payoutThreshold: BigDecimal) : PayoutUiEvent()
    data class OnSelectCoin(val coin: AccountSettingsCoin) : PayoutUiEvent()
    /**
     * Two instances are equal only if they hold the same lambda instance, because data class
     * equality compares the function value by reference.
     */
    data class SetCaptchaToken(val captchaToken: String, val goToEnterCode: () -> Unit) : PayoutUiEvent()

    /**
     * These events carry no payload, so each is a single shared instance.
     */
    data object OnClickSave : PayoutUiEvent()

    data object HideLoader : PayoutUiEvent()
}
