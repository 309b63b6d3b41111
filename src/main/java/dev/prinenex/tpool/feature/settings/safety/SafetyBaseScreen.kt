/*
 * Connects the safety settings screen to its view model and navigation by collecting the model's
 * state and handing SafetyScreen callbacks that either navigate or forward events to the model.
 * The pin-code and biometry callbacks read the current pin code from state, so an empty pin code
 * routes both to the "CreatePinCodeWithSettings" flow, while a set pin code gives "ChangePinCode"
 * or a biometry event.
 */
package dev.prinenex.tpool.feature.settings.safety

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import dev.prinenex.tpool.data_module.navigation.ChangeEmail
import dev.prinenex.tpool.data_module.navigation.ChangePassword
import dev.prinenex.tpool.data_module.navigation.CreatePinCodeNavigation
import dev.prinenex.tpool.data_module.navigation.GoogleAuthenticator
import dev.prinenex.tpool.ui.navigation.LocalNavController

@Composable
fun SafetyBaseScreen(
    model: SafetyViewModel = hiltViewModel()
){
    // The controller may be null, and every navigation call uses ?. so these clicks do nothing
    // when no controller is provided.
    val navController = LocalNavController.current

    val state by model.state.collectAsStateWithLifecycle()

    SafetyScreen(
        state = state,
        onClickBack = { navController?.popBackStack() },
        onClickGoogleAuthenticator = {
            navController?.navigate(GoogleAuthenticator) },
        onClickChangePassword = { navController?.navigate(ChangePassword) },
        onClickChangeEmail = { navController?.navigate(ChangeEmail) },
        onClickChangePinCode = {
            val pinCode = state.pinCodeAndBio.pinCode
            navController?.navigate(
                CreatePinCodeNavigation(
                    if (pinCode.isEmpty()) "CreatePinCodeWithSettings"
                    else "ChangePinCode")
            )
        },
        onClickBiometry = {
            // Biometry needs a PIN code first, so send the user to create one
            if (state.pinCodeAndBio.pinCode.isEmpty()){
                navController?.navigate(
                    CreatePinCodeNavigation(
                        "CreatePinCodeWithSettings")
                )
            }else{
                // This branch runs only when a pin code exists, and the callback's value goes to
                // the model unchanged.
                model.handleUiEvent(SafetyUiEvent.OnChangeBiometry(it))
            }
                  },
        clearPinCode = { model.clearPinCode() }
    )
}
