/*
 * Wires the send-code screen to its view model. It requests auth settings once, collects the state
 * and timer flows, and turns each UI callback into a SendCodeUiEvent. Next hands the model a
 * callback that navigates to password creation. Starting the timer also opens the captcha, whose
 * hide and token callbacks report back to the model.
 */
package dev.prinenex.tpool.flow.auth.authorization.send_code

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import androidx.compose.runtime.collectAsState
import dev.prinenex.tpool.data_module.navigation.CreatePassword
import dev.prinenex.tpool.ui_module.views.yandex_captcha.YandexCaptcha

@Composable
fun SendCodeBaseScreen(
    authorizationNavController: NavHostController,
    email: String,
    model: SendCodeViewModel = hiltViewModel(),
) {
    // Keyed on Unit, so the settings request runs once when the screen enters composition and not
    // on recomposition.
    LaunchedEffect(Unit) {
        model.handleUiEvent(SendCodeUiEvent.GetAuthSettings)
    }

    val state         = model.state.collectAsStateWithLifecycle()
    // Unlike state, the timer uses plain collectAsState, so its collection follows composition
    // rather than lifecycle.
    val timerObserver = model.timer.collectAsState()

    SendCodeScreen(
        state              = state.value,
        email              = email,
        timer              = timerObserver.value,
        onClickBack        = remember(authorizationNavController) { { authorizationNavController.popBackStack() } },
        onClickNext        = remember(model, authorizationNavController) {
            { model.handleUiEvent(SendCodeUiEvent.OnClickNext {
                authorizationNavController.navigate(CreatePassword)
            }) }
        },
        onChangeCode       = remember(model) { { model.handleUiEvent(SendCodeUiEvent.OnChangeCode(it)) } },
        onClickStartTimer  = remember(state, model) {
            {
                // The remembered State object is read at click time, so the lambda sees the latest
                // otp, not the value from when it was created.
                val otp = state.value.otp
                // With no otp loaded yet, the timer is skipped but the captcha still opens.
                if(otp != null) {
                    model.handleUiEvent(SendCodeUiEvent.StartTimer(otp.delay))
                }
                model.handleUiEvent(SendCodeUiEvent.OnChangeCaptchaVisible(true))
            }
        },
    )


    YandexCaptcha(
        visible        = state.value.captchaVisible,
        hideWebView    = remember(model) { { model.handleUiEvent(SendCodeUiEvent.OnChangeCaptchaVisible(false)) } },
        onGetTokenCallback = remember(model) { { model.handleUiEvent(SendCodeUiEvent.SetCaptchaToken(it)) } },
    )
}
