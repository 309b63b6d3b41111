/*
 * Holds the payout-settings screen's state: the loaded settings, the chosen coin and address, the
 * threshold options with the current pick, the entered gaCode, and flags showing the coin,
 * threshold, gaCode dialogs and captcha.
 */
package dev.prinenex.tpool.feature.settings.payout_settings.basic

import dev.prinenex.tpool.data_module.settings.AccountSettingsCoin
import dev.prinenex.tpool.data_module.settings.GetPayoutThreshold
import dev.prinenex.tpool.data_module.settings.GetPayoutThresholds
import dev.prinenex.tpool.data_module.settings.Settings
import java.math.BigDecimal

/**
 * Every field has a default, so PayoutState() is a complete empty state, and since all fields are
 * vals, any change means building a new instance, such as through copy.
 */
data class PayoutState(
    val settings: Settings = Settings(),
    val selectedSettingsCoin: AccountSettingsCoin = AccountSettingsCoin(),
    val selectCoinDialogVisible: Boolean = false,
    val address: String = "",
    val payoutThresholds: GetPayoutThresholds = GetPayoutThresholds(),
    val selectedPayoutThresholds: GetPayoutThreshold = GetPayoutThreshold(),
    val selectedPayoutThreshold: BigDecimal = BigDecimal.ZERO,
    val payoutThresholdDialogVisible: Boolean = false,
    val enterGaCodeDialogVisible: Boolean = false,
    val gaCode: String = "",
    val captchaVisible: Boolean = false
)
