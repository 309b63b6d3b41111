/*
 * Hosts a nested navigation graph for the PIN-code flow, in which the user either creates a PIN
 * and confirms it or, when changing it, first enters the current one. A single PinCodeViewModel
 * and its collected state feed all three destinations. Each screen forwards input to
 * model.handleUiEvent, along with a callback that the model can invoke to advance within the inner
 * controller. Leaving the flow goes through the outer LocalNavController, and where it leads
 * depends on the start mode and on whether biometry is present.
 */
package dev.prinenex.tpool.flow.pin_code.create_pin_code

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import dev.prinenex.tpool.data_module.common.PinCodeStartNavigation
import dev.prinenex.tpool.data_module.navigation.Biometry
import dev.prinenex.tpool.data_module.navigation.CreatePinCodeNavigation
import dev.prinenex.tpool.data_module.navigation.DashBoard
import dev.prinenex.tpool.data_module.navigation.EnterCurrentPinCode
import dev.prinenex.tpool.data_module.navigation.PinCodeConfirm
import dev.prinenex.tpool.data_module.navigation.PinCodeCreate
import dev.prinenex.tpool.flow.pin_code.create_pin_code.confirm.ConfirmPinCodeScreen
import dev.prinenex.tpool.flow.pin_code.create_pin_code.create.CreatePinCodeScreen
import dev.prinenex.tpool.flow.pin_code.create_pin_code.screens.EnterCurrentPinCodeScreen
import dev.prinenex.tpool.repository.network.common.CommonLocalRepository
import dev.prinenex.tpool.res_module.R
import dev.prinenex.tpool.ui.navigation.LocalNavController

/**
 * The showSkip parameter affects only the create screen.
 */
@Composable
fun PinCodeNavigation(
    model: PinCodeViewModel = hiltViewModel(),
    navigation: PinCodeStartNavigation = PinCodeStartNavigation.CreatePinCode,
    showSkip: Boolean = false,
) {
    // This is the inner controller for the PIN steps, kept separate from the app-level
    // navController that is used to exit the flow.
    val pinCodeNavController = rememberNavController()

    // The view model is obtained outside the NavHost, so the enter, create and confirm
    // destinations share one instance and one state.
    val state by model.state.collectAsStateWithLifecycle()
    // This controller is nullable and every call on it uses ?., so without a provided controller
    // the exit navigations silently do nothing.
    val navController = LocalNavController.current

    // The context is used only to resolve the success strings for the snackbar.
    val context = LocalContext.current

    NavHost(
        navController = pinCodeNavController,
        startDestination = when (navigation) {
            // Both create modes start on the same screen and differ only in what goToNext does
            // after confirmation.
            PinCodeStartNavigation.CreatePinCode -> PinCodeCreate
            PinCodeStartNavigation.CreatePinCodeWithSettings -> PinCodeCreate
            // A PIN change must pass the current-PIN check before it reaches the create screen.
            PinCodeStartNavigation.ChangePinCode -> EnterCurrentPinCode
        }
    ) {
        composable<EnterCurrentPinCode> {
            // The inner graph moves to PinCodeCreate only when the model invokes
            // goToCreatePinCode.
            EnterCurrentPinCodeScreen(
                enterPinCode = state.enterPinCode,
                isErrorCodeVisible = state.errorCodeVisible,
                clearPinCode = {
                    model.handleUiEvent(PinCodeUiEvent.ClearPinCode)
                },
                onChangeEnterPinCode = { enterPinCode ->
                    model.handleUiEvent(
                        PinCodeUiEvent.OnChangeEnterPinCode(
                            enterPinCode = enterPinCode,
                            goToCreatePinCode = {
                                pinCodeNavController.navigate(PinCodeCreate)
                            }
                        )
                    )
                },
                isErrorTextVisible = state.errorTextVisible
            )
        }
        composable<PinCodeCreate> {
            CreatePinCodeScreen(
                createPinCode = state.createPinCode,
                clearPinCode = {
                    model.handleUiEvent(PinCodeUiEvent.ClearPinCode)
                },
                onChangeCreatePinCode = { createPinCode ->
                    model.handleUiEvent(
                        PinCodeUiEvent.OnChangeCreatePinCode(
                            createPinCode = createPinCode,
                            goToConfirmPinCode = {
                                pinCodeNavController.navigate(PinCodeConfirm)
                            }
                        )
                    )
                },
                isSkipEnabled = showSkip,
                onClickSkip = {
                    navController?.navigate(DashBoard) {
                        // An inclusive pop to 0 clears the outer back stack, so Back cannot return
                        // from DashBoard into the PIN flow.
                        popUpTo(0) {
                            inclusive = true
                        }
                    }
                }
            )
        }
        composable<PinCodeConfirm> {
            ConfirmPinCodeScreen(
                confirmPinCode = state.confirmPinCode,
                isErrorCodeVisible = state.errorCodeVisible,
                onChangeConfirmPinCode = { confirmPinCode ->
                    model.handleUiEvent(
                        PinCodeUiEvent.OnChangeConfirmPinCode(
                            confirmPinCode = confirmPinCode,
                            goToNext = {
                                when (navigation) {
                                    PinCodeStartNavigation.CreatePinCode -> {
                                        // The state is read when the callback runs, so the
                                        // biometry flag reflects the latest collected state rather
                                        // than the state at composition.
                                        navController?.navigate(if (state.biometryIsPresent) Biometry() else DashBoard) {
                                            popUpTo(0) {
                                                inclusive = true
                                            }
                                        }
                                    }

                                    PinCodeStartNavigation.CreatePinCodeWithSettings -> {
                                        if (state.biometryIsPresent) {
                                            navController?.navigate(Biometry(addBiometryFromSettings = true)) {
                                                // Popping inclusively to the CreatePinCodeNavigation
                                                // entry keyed by this mode's name removes the whole
                                                // PIN flow, so Biometry replaces it above the screen
                                                // that opened it.
                                                popUpTo(CreatePinCodeNavigation(navigation.name)) {
                                                    inclusive = true
                                                }
                                            }
                                        } else {
                                            // When there is no biometry, the outer stack pops,
                                            // which returns to the screen that launched the flow.
                                            navController?.popBackStack()
                                        }
                                        // The success message is set in both branches, after the
                                        // navigation call, through a newly created
                                        // CommonLocalRepository.
                                        CommonLocalRepository().setSnackBarMessage(context.getString(R.string.pin_code_create_success))
                                    }

                                    PinCodeStartNavigation.ChangePinCode -> {
                                        navController?.popBackStack()
                                        // The change flow always returns to the previous screen,
                                        // with its own success message.
                                        CommonLocalRepository().setSnackBarMessage(context.getString(R.string.pin_code_change_success))
                                    }
                                }
                            }
                        )
                    )
                },
                isErrorTextVisible = state.errorTextVisible
            )
        }
    }
}
