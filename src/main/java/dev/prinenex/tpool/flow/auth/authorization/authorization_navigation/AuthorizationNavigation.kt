/*
 * Builds the authorization flow as a fixed header above a navigation host. The header pairs a logo
 * with a language menu whose selection comes from the view model's state. Picking a language first
 * switches the app-wide locale and then reports the choice back to the view model. Every step
 * screen shares one nav controller to move between steps. Routes with arguments are rebuilt from
 * their back-stack entry. The account-name, password and two-factor screens can leave the flow
 * through goToCreatePinCode.
 */
package dev.prinenex.tpool.flow.auth.authorization.authorization_navigation

import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import androidx.core.os.LocaleListCompat
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.toRoute

import dev.prinenex.tpool.data_module.navigation.CreateAccountName
import dev.prinenex.tpool.data_module.navigation.CreatePassword
import dev.prinenex.tpool.data_module.navigation.RecoveryPassword
import dev.prinenex.tpool.data_module.navigation.SendCode
import dev.prinenex.tpool.data_module.navigation.SendGaCode
import dev.prinenex.tpool.data_module.navigation.SendMail
import dev.prinenex.tpool.data_module.navigation.SendPassword
import dev.prinenex.tpool.res_module.R
import dev.prinenex.tpool.ui_module.views.SelectLanguageMenu
import dev.prinenex.tpool.flow.auth.authorization.send_mail.SendMailBaseScreen
import dev.prinenex.tpool.flow.auth.authorization.send_code.SendCodeBaseScreen
import dev.prinenex.tpool.flow.auth.authorization.create_password.CreatePasswordScreen
import dev.prinenex.tpool.flow.auth.authorization.create_account.CreateAccountBaseScreen
import dev.prinenex.tpool.flow.auth.authorization.send_password.SendPasswordBaseScreen
import dev.prinenex.tpool.flow.auth.authorization.recovery_password.RecoveryPasswordBaseScreen
import dev.prinenex.tpool.flow.auth.authorization.send_ga_code.SendGaCodeBaseScreen

/**
 * The caller supplies goToCreatePinCode as the exit from the whole flow. The view model defaults
 * to a Hilt instance scoped to the current owner.
 */
@Composable
fun AuthorizationNavigation(
    goToCreatePinCode: () -> Unit,
    model: AuthorizationNavigationViewModel = hiltViewModel()
) {
    // Collection runs only while the lifecycle is at least STARTED. Each new state recomposes the
    // header, so the menu always shows the latest selectedLanguage.
    val state by model.uiState.collectAsStateWithLifecycle()
    // The controller is remembered so that recompositions from state changes keep the current back
    // stack and destination.
    val controller = rememberNavController()

    Column(
        modifier = Modifier,
    ) {
        val selectedLanguage = state.selectedLanguage

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 24.dp, top = 32.dp, end = 24.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(
                modifier = Modifier.height(32.dp),
                imageVector = ImageVector.vectorResource(R.drawable.img_logo),
                contentDescription = null,
            )

            // The locale is applied before the event is sent. The tag string in language.locale is
            // parsed by forLanguageTags, so it must be a valid language tag list for the switch to
            // take effect.
            SelectLanguageMenu(
                selectedLanguage = selectedLanguage,
                onSelectLanguage = { language ->
                    AppCompatDelegate.setApplicationLocales(
                        LocaleListCompat.forLanguageTags(language.locale)
                    )
                    model.handleUiEvent(
                        AuthorizationNavigationUiEvent.OnSelectLanguage(
                            language = language
                        )
                    )
                }
            )
        }

        // Destinations are typed route classes rather than strings. The flow always opens on
        // SendMail, and screens push the other routes onto this controller.
        NavHost(
            navController = controller,
            startDestination = SendMail,
        ) {
            composable<SendMail> {
                SendMailBaseScreen(
                    controller = controller
                )
            }

            // toRoute decodes the arguments stored in the entry back into a SendCode. The email
            // given when navigating here reaches the screen unchanged.
            composable<SendCode> { entry ->
                val code = entry.toRoute<SendCode>()

                SendCodeBaseScreen(
                    authorizationNavController = controller,
                    email = code.email
                )
            }

            composable<CreatePassword> {
                CreatePasswordScreen(
                    controller = controller
                )
            }

            // This screen takes no route arguments. It can either navigate within the flow or
            // finish it through goToCreatePinCode.
            composable<CreateAccountName> {
                CreateAccountBaseScreen(
                    authorizationNavController = controller,
                    goToCreatePinCode = goToCreatePinCode
                )
            }

            // The mail field of the route is passed to the screen as its mail parameter.
            composable<SendPassword> { entry ->
                val password = entry.toRoute<SendPassword>()

                SendPasswordBaseScreen(
                    authorizationNavController = controller,
                    mail = password.mail,
                    goToCreatePinCode = goToCreatePinCode
                )
            }

            composable<RecoveryPassword> {
                RecoveryPasswordBaseScreen(
                    authorizationNavController = controller
                )
            }

            // The mfaToken given when navigating to SendGaCode is decoded from the entry and
            // handed to the screen. That screen can also finish the flow through
            // goToCreatePinCode.
            composable<SendGaCode> { entry ->
                val code = entry.toRoute<SendGaCode>()

                SendGaCodeBaseScreen(
                    authorizationNavController = controller,
                    mfaToken = code.mfaToken,
                    goToCreatePinCode = goToCreatePinCode
                )
            }
        }
    }
}
