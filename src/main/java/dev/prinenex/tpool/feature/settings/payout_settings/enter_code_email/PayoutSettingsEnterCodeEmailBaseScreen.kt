/*
 * Hosts the email-code confirmation step of payout settings by binding the shared
 * EnterCodeEmailScreen and a YandexCaptcha overlay to PayoutSettingsEnterCodeEmailViewModel. Each
 * user action becomes a PayoutSettingsEnterCodeEmailUiEvent sent to handleUiEvent, and the view
 * model's state and timer flows feed back into what is drawn. newCoinId travels with both the save
 * event and the captcha-token event.
 */
package dev.prinenex.tpool.feature.settings.payout_settings.enter_code_email

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import dev.prinenex.tpool.res_module.R
import dev.prinenex.tpool.ui.common.extension.bottomNavigationPadding
import dev.prinenex.tpool.ui.navigation.LocalNavController
import dev.prinenex.tpool.ui_module.screens.EnterCodeEmailScreen
import dev.prinenex.tpool.ui_module.views.yandex_captcha.YandexCaptcha

@Composable
fun PayoutSettingsEnterCodeEmailBaseScreen(
    newCoinId: Int,
    model: PayoutSettingsEnterCodeEmailViewModel = hiltViewModel()
) {
    val controller = LocalNavController.current
    val uiState = model.state.collectAsStateWithLifecycle()
    // Unlike the UI state above, the timer flow is collected without lifecycle awareness, so it
    // keeps being read while the screen is composed, even when it is stopped.
    val timerState = model.timer.collectAsState()
    EnterCodeEmailScreen(
        title = stringResource(R.string.payout_setting_enter_code_email_title),
        onClickBack = remember(controller) {
            {
                // If no NavController is provided, the safe call makes back do nothing.
                controller?.popBackStack()
            }
        },
        email = uiState.value.email,
        code = uiState.value.code,
        timerState.value,
        onChangeCode = remember(model) {
            { code ->
                model.handleUiEvent(uiEvent = PayoutSettingsEnterCodeEmailUiEvent.OnChangeCode(code))
            }
        },
        onClickRepeatCode = remember(model) {
            {
                model.handleUiEvent(uiEvent = PayoutSettingsEnterCodeEmailUiEvent.OnClickRepeatCode)
            }
        },
        onClickSubmitButton = remember(model, newCoinId, controller) {
            {
                // The screen pops back only when the view model invokes onSave. newCoinId is a
                // remember key, so the lambda never holds a stale coin id.
                model.handleUiEvent(
                    uiEvent = PayoutSettingsEnterCodeEmailUiEvent.OnClickSave(onSave = {
                        controller?.popBackStack()
                    }, coinId = newCoinId)
                )
            }
        },
        submitButtonText = stringResource(R.string.confirm)
    )
    YandexCaptcha(
        visible = uiState.value.captchaVisible, hideWebView = remember(model) {
            {
                // Hiding the captcha goes through the view model, so captchaVisible in uiState
                // remains the only switch for the overlay.
                model.handleUiEvent(PayoutSettingsEnterCodeEmailUiEvent.OnChangeCaptchaVisible(visible = false))
            }
        }, onGetTokenCallback = remember(model) { { captchaToken ->
            model.handleUiEvent(PayoutSettingsEnterCodeEmailUiEvent.SetCaptchaToken(captchaToken = captchaToken, coinId = newCoinId))
        }
        }, modifier = Modifier.bottomNavigationPadding()
    )
}
