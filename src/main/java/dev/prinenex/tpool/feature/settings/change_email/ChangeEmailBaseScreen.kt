/*
 * Connects the change-email form to ChangeEmailViewModel and a captcha overlay. Each UI event
 * becomes a remembered lambda, so the lambda stays the same across recompositions unless its keys
 * change. Pressing Next only shows the captcha. Closing the captcha hides it again. A returned
 * token is sent as SetCaptchaToken together with a callback that opens the code-entry screen.
 */
package dev.prinenex.tpool.feature.settings.change_email

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import dev.prinenex.tpool.data_module.navigation.ChangeEmailEnterCode
import dev.prinenex.tpool.ui.common.extension.bottomNavigationPadding
import dev.prinenex.tpool.ui.navigation.LocalNavController
import dev.prinenex.tpool.ui_module.views.yandex_captcha.YandexCaptcha

@Composable
fun ChangeEmailBaseScreen(model: ChangeEmailViewModel = hiltViewModel()) {
    val navController = LocalNavController.current
    val state = model.state.collectAsStateWithLifecycle()

    // navController is nullable, so with no controller in scope the back click does nothing.
    val onClickBack: () -> Unit = remember(navController) {
        { navController?.popBackStack() }
    }
    val onChangeNewEmail = remember(model) {
        { newEmail: String -> model.handleUiEvent(ChangeEmailUiEvent.OnChangeNewEmail(newEmail)) }
    }
    val onChangeGa = remember(model) {
        { googleAuthenticator: String ->
            model.handleUiEvent(
                ChangeEmailUiEvent.OnChangeMfaCode(googleAuthenticator)
            )
        }
    }

    // Next submits nothing itself; the flow continues only once the captcha delivers a token.
    val onClickNext = remember(model) {
        { model.handleUiEvent(ChangeEmailUiEvent.OnChangeCaptchaVisible(true)) }
    }

    ChangeEmailScreen(
        state = state.value,
        onClickBack = onClickBack,
        onChangeNewEmail = onChangeNewEmail,
        onChangeGa = onChangeGa,
        onClickNext = onClickNext
    )

    // Drawn after the form, so it sits above it while captchaVisible is true.
    YandexCaptcha(
        visible = state.value.captchaVisible,
        modifier = Modifier.bottomNavigationPadding(),
        hideWebView = remember(model) {
            { model.handleUiEvent(ChangeEmailUiEvent.OnChangeCaptchaVisible(false)) }
        },
        onGetTokenCallback = remember(model, navController, state) {
            { captchaToken ->
                // Once the token is accepted, continue to the code entry step for the new address
                model.handleUiEvent(
                    ChangeEmailUiEvent.SetCaptchaToken(
                        captchaToken,
                    ) {
                        // The email is read from state.value when the view model runs the
                        // callback, not when the lambda was remembered, so the latest typed
                        // address is passed on.
                        navController?.navigate(
                            ChangeEmailEnterCode(
                                email = state.value.newEmail
                            )
                        )
                    }
                )
            }
        }
    )
}
