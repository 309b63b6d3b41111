/*
 * Connects the email-entry screen to SendMailViewModel: its state is collected in a
 * lifecycle-aware way, and each user action is sent to handleUiEvent as a SendMailUiEvent.
 * Pressing next submits nothing itself; it only shows the captcha. The captcha token is then
 * passed back to the view model together with two navigation callbacks. Navigation to the code or
 * password step uses the controller passed in, while the terms web view uses the controller from
 * LocalNavController.
 */
package dev.prinenex.tpool.flow.auth.authorization.send_mail

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import dev.prinenex.tpool.data_module.navigation.SendCode
import dev.prinenex.tpool.data_module.navigation.SendPassword
import dev.prinenex.tpool.data_module.navigation.WebViewNavigation
import dev.prinenex.tpool.flow.auth.authorization.send_mail.SendMailUiEvent.HideLoader
import dev.prinenex.tpool.flow.auth.authorization.send_mail.SendMailUiEvent.OnClickReferralCodeText
import dev.prinenex.tpool.flow.auth.authorization.send_mail.SendMailUiEvent.OnChangeAgreement
import dev.prinenex.tpool.flow.auth.authorization.send_mail.SendMailUiEvent.OnChangeCaptchaVisible
import dev.prinenex.tpool.flow.auth.authorization.send_mail.SendMailUiEvent.OnChangeEmail
import dev.prinenex.tpool.flow.auth.authorization.send_mail.SendMailUiEvent.OnChangeReferralCode
import dev.prinenex.tpool.flow.auth.authorization.send_mail.SendMailUiEvent.SetCaptchaToken
import dev.prinenex.tpool.res_module.R
import dev.prinenex.tpool.ui.navigation.LocalNavController
import dev.prinenex.tpool.ui_module.views.yandex_captcha.YandexCaptcha

/**
 * Page opened in the web view when the agreement link is tapped.
 */
const val policyUrl = "https://terms-site.example/mobileterms"

@Composable
fun SendMailBaseScreen(
    controller: NavHostController,
    model: SendMailViewModel = hiltViewModel()
) {
    // May be null, and then tapping the link does nothing.
    val localController = LocalNavController.current
    // Collected only while the lifecycle is at least started, so updates pause while the screen is
    // in the background.
    val state by model.state.collectAsStateWithLifecycle()
    val context = LocalContext.current

    SendMailScreen(
        state = state,
        onChangeEmail = {
            model.handleUiEvent(OnChangeEmail(it))
        },
        onClickCheckBox = {
            model.handleUiEvent(OnChangeAgreement)
        },
        onClickLink = {
            localController?.navigate(
                WebViewNavigation(
                    url = policyUrl,
                    title = context.getString(R.string.send_mail_agreement_web_view_title)
                )
            )
        },
        referralCodeTextVisible = state.referralCodeTextVisible,
        onClickReferralCodeText = {
            model.handleUiEvent(OnClickReferralCodeText)
        },
        onChangeReferralCode = {
            model.handleUiEvent(OnChangeReferralCode(it))
        },
        onClickNext = {
            model.handleUiEvent(OnChangeCaptchaVisible(true))
        },
    )

    YandexCaptcha(
        visible = state.captchaVisible,
        hideWebView = {
            model.handleUiEvent(OnChangeCaptchaVisible(false))
        },
        onGetTokenCallback = {
            model.handleUiEvent(
                SetCaptchaToken(
                    it,
                    {
                        // The state delegate is read when the callback runs, so the latest email
                        // is used.
                        controller.navigate(SendCode(state.email))
                    },
                    {
                        controller.navigate(SendPassword(state.email))
                    }
                )
            )
        },
        hideLoader = {
            model.handleUiEvent(HideLoader)
        }
    )
}
