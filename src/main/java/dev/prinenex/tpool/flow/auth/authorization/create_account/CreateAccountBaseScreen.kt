/*
 * Binds the create-account screen to its Hilt-provided view model: state flows in, name edits and
 * the complete click go out as UI events, and back pops the authorization stack.
 */
package dev.prinenex.tpool.flow.auth.authorization.create_account

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController

@Composable
internal fun CreateAccountBaseScreen(
    authorizationNavController: NavHostController,
    goToCreatePinCode: () -> Unit,
    model: CreateAccountViewModel = hiltViewModel()
) {
    // Collection pauses while the lifecycle is below STARTED, and each new state recomposes the
    // screen.
    val state = model.state.collectAsStateWithLifecycle().value
    // goToCreatePinCode is passed inside the completion event instead of being called here, so the
    // view model decides whether and when to navigate.
    CreateAccountScreen(
        state = state,
        onClickBack = {
            authorizationNavController.popBackStack()
        },
        onClickComplete = {
            model.handleUiEvent(CreateAccountUiEvent.OnClickComplete(goToCreatePinCode))
        },
        onChangeAccountName = { accountName ->
            model.handleUiEvent(CreateAccountUiEvent.OnChangeAccount(accountName))
        }
    )
}
