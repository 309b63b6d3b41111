/*
 * Wires the code-entry screen for an email change to its view model by collecting its state and
 * countdown timer and passing both into EnterCodeScreen. Every user action goes back to the model
 * as an EnterCodeUiEvent. A captcha overlay is shown or hidden by state.captchaVisible, and the
 * token it returns is also sent back as an event.
 */
package dev.prinenex.tpool.feature.settings.change_email.enter_code

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import dev.prinenex.tpool.data_module.navigation.Safety
import dev.prinenex.tpool.ui.common.extension.bottomNavigationPadding
import dev.prinenex.tpool.ui.navigation.LocalNavController
import dev.prinenex.tpool.ui_module.views.yandex_captcha.YandexCaptcha

/**
 * The model defaults to a Hilt-provided instance, so callers normally pass only the email.
 */
@Composable
fun EnterCodeBaseScreen(
    email: String,
    model: EnterCodeViewModel = hiltViewModel()
) {
    // The controller may be null, and every use is a safe call, so back and post-save navigation
    // then do nothing.
    val controller: NavHostController? = LocalNavController.current
    val state by model.state.collectAsStateWithLifecycle()
    // The timer uses plain collectAsState, so it is collected while composed regardless of
    // lifecycle state, unlike the state above.
    val timer by model.timer.collectAsState()
    // The Unit key makes this run once per entry into composition, so recomposition never restarts
    // the timer.
    LaunchedEffect(Unit) {
        model.handleUiEvent(EnterCodeUiEvent.StartTimer)
    }
    EnterCodeScreen(
        state = state,
        email = email,
        timer = timer,
        onClickBack =
            remember(controller) {
                {
                    controller?.popBackStack()
                }
            },
        onChangeCodeOldEmail =
            remember(model) {
                { oldEmailCode ->
                    model.handleUiEvent(EnterCodeUiEvent.OnChangeOldEmailCode(oldEmailCode))
                }
            },
        onChangeCodeNewEmail =
            remember(model) {
                { newEmailCode ->
                    model.handleUiEvent(EnterCodeUiEvent.OnChangeNewEmailCode(newEmailCode))
                }
            },
        onClickStartTimer =
            remember(model) {
                {
                    // Restarts the timer and shows the captcha; its token resends the codes.
                    model.handleUiEvent(EnterCodeUiEvent.OnClickRepeatCode)
                }
            },
        onClickSave =
            remember(model, controller) {
                {
                    // Navigation is handed to the model inside the event, so it runs only when the
                    // model invokes the callback.
                    model.handleUiEvent(
                        EnterCodeUiEvent.OnClickSave {
                            // After saving, return to the safety screen and drop it from the back stack
                            controller?.navigate(Safety) {
                                popUpTo(Safety) {
                                    inclusive = true
                                }
                            }
                        }
                    )
                }
            }
    )
    // Dismissing the captcha clears its visibility in the model, and a received token is stored
    // through SetCaptchaToken.
    YandexCaptcha(
        visible = state.captchaVisible,
        modifier = Modifier.bottomNavigationPadding(),
        hideWebView = remember(model) {
            { model.handleUiEvent(EnterCodeUiEvent.OnChangeCaptchaVisible(false)) }
        },
        onGetTokenCallback = remember(model) {
            { captchaToken -> model.handleUiEvent(EnterCodeUiEvent.SetCaptchaToken(captchaToken)) }
        }
    )
}
