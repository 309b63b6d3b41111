/*
 * Connects SendGaCodeViewModel to SendGaCodeScreen by collecting its state with lifecycle
 * awareness and passing two callbacks. Back pops the authorization stack, and enter sends
 * OnClickEnter with the token and navigation callback.
 */
package dev.prinenex.tpool.flow.auth.authorization.send_ga_code

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController

@Composable
fun SendGaCodeBaseScreen(
    authorizationNavController: NavHostController,
    mfaToken: String,
    goToCreatePinCode: () -> Unit,
    viewModel: SendGaCodeViewModel = hiltViewModel()
) {
    val state by viewModel.state.collectAsStateWithLifecycle()

    // Remembered per controller, so the lambda keeps its identity until the controller changes.
    val onBack = remember<() -> Unit>(authorizationNavController) {
        { authorizationNavController.popBackStack() }
    }

    // Rebuilt when the view model, token or callback changes, so the event carries current values.
    val onClickEnter = remember(viewModel, mfaToken, goToCreatePinCode) {
        {
            viewModel.handleUiEvent(
                SendGaCodeUiEvent.OnClickEnter(
                    mfaToken,
                    goToCreatePinCode
                )
            )
        }
    }

    SendGaCodeScreen(
        state,
        onBack,
        onClickEnter
    )
}
