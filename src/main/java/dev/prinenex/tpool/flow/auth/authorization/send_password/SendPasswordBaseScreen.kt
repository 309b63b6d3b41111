/*
 * Binds the password-entry screen to its view model. It collects the view model's state and feeds
 * the password field from it, and it forwards typing and the enter click as UI events. Back and
 * recovery-password clicks go straight to the navigation controller. The enter event carries both
 * next-screen navigations, so the view model picks which one runs.
 */
package dev.prinenex.tpool.flow.auth.authorization.send_password

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import dev.prinenex.tpool.data_module.navigation.RecoveryPassword
import dev.prinenex.tpool.data_module.navigation.SendGaCode

@Composable
fun SendPasswordBaseScreen(
    authorizationNavController: NavHostController,
    mail:String,
    goToCreatePinCode: () -> Unit,
    model: SendPasswordViewModel = hiltViewModel()
) {
    // Collection pauses while the lifecycle is below STARTED, so updates arrive only while the
    // screen is visible.
    val state by model.state.collectAsStateWithLifecycle()
    SendPasswordScreen(
        mail = mail,
        password = state.password,
        onChangePassword = {
            model.handleUiEvent(SendPasswordUiEvent.OnChangePassword(password = it))
        },
        onClickBack = {
            authorizationNavController.popBackStack()
        },
        onClickEnter = {
            model.handleUiEvent(
                SendPasswordUiEvent.OnClickEnter(
                    goToSendGaCode = {
                        authorizationNavController.navigate(SendGaCode(it))
                    },
                    goToCreatePinCode = goToCreatePinCode
                )
            )
        },
        onClickRecoveryPassword = {
            authorizationNavController.navigate(RecoveryPassword)
        }
    )
}
