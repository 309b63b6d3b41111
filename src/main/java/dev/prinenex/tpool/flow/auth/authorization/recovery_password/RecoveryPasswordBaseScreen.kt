/*
 * Connects the password-recovery screen to its view model and navigation by turning user actions
 * into UI events, while captcha visibility comes from state. Pressing next only reveals the
 * captcha, and moving on to the mail screen goes through the callback carried by the token event.
 */
package dev.prinenex.tpool.flow.auth.authorization.recovery_password

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController

import dev.prinenex.tpool.data_module.navigation.SendMail
import dev.prinenex.tpool.flow.auth.authorization.recovery_password.RecoveryPasswordUiEvent.OnChangeCaptchaVisible
import dev.prinenex.tpool.flow.auth.authorization.recovery_password.RecoveryPasswordUiEvent.OnChangeEmail
import dev.prinenex.tpool.flow.auth.authorization.recovery_password.RecoveryPasswordUiEvent.SetCaptchaToken
import dev.prinenex.tpool.ui_module.views.yandex_captcha.YandexCaptcha

@Composable
fun RecoveryPasswordBaseScreen(
    authorizationNavController: NavHostController,
    model: RecoveryPasswordViewModel = hiltViewModel()
) {
    // Reading state.value here recomposes both children on every state change, and collection runs
    // only while the lifecycle is at least started.
    val state = model.state.collectAsStateWithLifecycle()

    RecoveryPasswordScreen(
        state = state.value,
        onClickBack = { authorizationNavController.popBackStack() },
        onClickNext = { model.handleUiEvent(OnChangeCaptchaVisible(true)) },
        onChangeEmail = { mail -> model.handleUiEvent(OnChangeEmail(mail)) }
    )

    YandexCaptcha(
        visible = state.value.captchaVisible,
        hideWebView = {
            model.handleUiEvent(OnChangeCaptchaVisible(false))
        },
        onGetTokenCallback = { token ->
            model.handleUiEvent(SetCaptchaToken(token) {
                // Popping up to SendMail inclusively before navigating removes any earlier
                // SendMail entry, so repeated tokens leave one copy on the back stack.
                authorizationNavController.navigate(SendMail) {
                    popUpTo(SendMail) {
                        inclusive = true
                    }
                }
            })
        }
    )
}
