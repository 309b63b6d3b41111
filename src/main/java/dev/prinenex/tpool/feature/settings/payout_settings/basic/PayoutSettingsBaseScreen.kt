/*
 * Connects the payout settings view model to its screen and four dialogs. State comes down from
 * the model, and each user action goes back as a PayoutUiEvent through handleUiEvent. Each
 * dialog's visibility is a flag in state, so opening or closing one is a round trip through the
 * model. Confirming runs in order: the code dialog passes its code along when the captcha is
 * shown, then the captcha token callback carries a navigation step to the email code screen.
 */
package dev.prinenex.tpool.feature.settings.payout_settings.basic

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import dev.prinenex.tpool.data_module.navigation.PayoutSettingsEnterEmailCode
import dev.prinenex.tpool.feature.settings.payout_settings.basic.dialogs.PayoutsSettingsSelectPayoutThresholdDialog
import dev.prinenex.tpool.ui.common.extension.bottomNavigationPadding
import dev.prinenex.tpool.ui.navigation.LocalNavController
import dev.prinenex.tpool.ui_module.dialogs.EnterGaCodeDialog
import dev.prinenex.tpool.ui_module.dialogs.SelectedCoinAndGiftCoinDialog
import dev.prinenex.tpool.ui_module.views.yandex_captcha.YandexCaptcha

@Composable
fun PayoutSettingsBaseScreen(
    model: PayoutSettingsViewModel = hiltViewModel(),
) {

    val controller = LocalNavController.current
    // Collection follows the lifecycle, so state updates stop reaching this screen while it is not
    // at least started.
    val state by model.state.collectAsStateWithLifecycle()

    PayoutSettingsScreen(
        state = state,
        onChangeSelectCoinDialogVisible = remember(model) {
            {
                model.handleUiEvent(
                    PayoutUiEvent.OnChangeSelectCoinDialogVisible(true)
                )
            }
        },
        onChangeAddress = remember(model) {
            { newValue ->
                model.handleUiEvent(
                    PayoutUiEvent.OnChangeAddress(newValue)
                )
            }
        },
        onChangePayoutThresholdDialogVisible = remember(state, model) {
            {
                // The threshold dialog opens only when there are two or more variants; with zero
                // or one the tap does nothing. The remember key includes state so this check reads
                // the current variants rather than those captured at first composition.
                if (state.selectedPayoutThresholds.variants.size > 1)
                    model.handleUiEvent(
                        PayoutUiEvent.OnChangePayoutThresholdDialogVisible(true)
                    )
            }
        },
        onClickSave = remember(model) {
            {
                model.handleUiEvent(PayoutUiEvent.OnClickSave)
            }
        }
    )

    SelectedCoinAndGiftCoinDialog(
        show = state.selectCoinDialogVisible,
        onDismissRequest = remember(model) {
            {
                model.handleUiEvent(
                    PayoutUiEvent.OnChangeSelectCoinDialogVisible(false)
                )
            }
        },
        settingCoins = state.settings.coins,
        selectedCoinId = state.selectedSettingsCoin.coinId,
        onSelectGiftCoin = remember(model) { { coin -> model.handleUiEvent(PayoutUiEvent.OnSelectCoin(coin)) } }
    )

    PayoutsSettingsSelectPayoutThresholdDialog(
        show = state.payoutThresholdDialogVisible,
        onDismissRequest = remember(model) {
            {
                model.handleUiEvent(
                    PayoutUiEvent.OnChangePayoutThresholdDialogVisible(false)
                )
            }
        },
        payoutThresholds = state.selectedPayoutThresholds,
        selectedPayoutThreshold = state.selectedSettingsCoin.payoutThreshold,
        onSelectPayoutThreshold = remember(model) {
            { payoutThresholds ->
                model.handleUiEvent(
                    PayoutUiEvent.OnSelectPayoutThreshold(payoutThresholds)
                )
            }
        }
    )

    // Saving a code does not hide this dialog directly. It shows the captcha and carries the
    // entered code with that event, so the code waits for the captcha step.
    EnterGaCodeDialog(
        visible = state.enterGaCodeDialogVisible,
        onDismissRequest = remember(model) {
            {
                model.handleUiEvent(
                    PayoutUiEvent.OnChangeEnterGACodeDialogVisible(false)
                )
            }
        },
        saveGaCode = remember(model) {
            { gaCode ->
                model.handleUiEvent(
                    PayoutUiEvent.OnChangeCaptchaVisible(true, gaCode)
                )
            }
        }
    )

    YandexCaptcha(
        visible = state.captchaVisible,
        modifier = Modifier.bottomNavigationPadding(),
        hideWebView = remember(model) {
            {
                // Hiding the captcha sends the same event with false and no code.
                model.handleUiEvent(
                    PayoutUiEvent.OnChangeCaptchaVisible(false)
                )
            }
        },
        onGetTokenCallback = remember(model, controller, state) {
            { captchaToken ->
                model.handleUiEvent(
                    PayoutUiEvent.SetCaptchaToken(captchaToken) {
                        // This lambda is handed to the model inside SetCaptchaToken, and the model
                        // decides whether and when to run it. If there is no nav controller,
                        // nothing happens. The coin id comes from the state captured when this
                        // callback was remembered, which is why state is one of the remember keys.
                        controller?.navigate(
                            PayoutSettingsEnterEmailCode(
                                state.selectedSettingsCoin.coinId
                            )
                        )
                    }
                )
            }
        },
        hideLoader = remember(model) {
            {
                // The captcha view reports here when its loading indicator should go away, and the
                // model clears it from state.
                model.handleUiEvent(PayoutUiEvent.HideLoader)
            }
        }
    )

}
