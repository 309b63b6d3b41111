/*
 * Connects the Hilt-provided EnterPinCodeViewModel to EnterPinCodeScreen. The model's state flow
 * is collected in a lifecycle-aware way and mapped onto screen arguments. Each PIN edit goes back
 * to the model as an OnChangeEnterPinCode event that carries a dashboard-navigation callback.
 */
package dev.prinenex.tpool.flow.pin_code.enter_pin_code

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import dev.prinenex.tpool.data_module.navigation.DashBoard
import dev.prinenex.tpool.data_module.navigation.EnterPinCode
import dev.prinenex.tpool.ui.navigation.LocalNavController

@Composable
fun EnterPinCodeBaseScreen(model: EnterPinCodeViewModel = hiltViewModel()) {
    val state = model.state.collectAsStateWithLifecycle()
    // Nullable here, as the safe call below shows; when it is null, goToDashboard does nothing.
    val navController = LocalNavController.current

    // Biometrics count as enabled only if the stored flag is true (null is treated as false) and
    // biometry is present; a true flag without biometry gives false.
    EnterPinCodeScreen(
        pinCode = state.value.pinCode,
        isBiometricsEnabled = (state.value.pinCodeAndBio.biometricsIsActive
            ?: false) && state.value.biometryIsPresent,
        isErrorCodeVisible = state.value.errorCodeVisible,
        isErrorTextVisible = state.value.errorTextVisible,
        onChangeEnterPinCode = { pinCode ->
            model.handleUiEvent(
                uiEvent = EnterPinCodeUiEvent.OnChangeEnterPinCode(
                    pinCode = pinCode,
                    goToDashboard = {
                        navController?.navigate(DashBoard) {
                            // Popping EnterPinCode inclusively means pressing back from the
                            // dashboard does not return to the PIN prompt.
                            popUpTo(EnterPinCode) { inclusive = true }
                        }
                    }
                )
            )
        },
    )
}
