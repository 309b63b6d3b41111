/*
 * Shows the GA code step of sign-in as an authorization card holding one text field and an enter
 * button. The field's text comes from the state parameter. Each edit goes to the view model as an
 * OnChangeGaCode event, so typed text appears only once the caller passes in a state that reflects
 * it. The back and enter taps go straight to the caller's callbacks.
 */
package dev.prinenex.tpool.flow.auth.authorization.send_ga_code

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import dev.prinenex.tpool.flow.auth.authorization.views.AuthorizationCard
import dev.prinenex.tpool.res_module.R
import dev.prinenex.tpool.ui_module.views.text.OutlinedTextField

@Composable
fun SendGaCodeScreen(
    state: SendGaCodeState,
    onClickBack: () -> Unit,
    onClickEnter: () -> Unit,
    model: SendGaCodeViewModel = hiltViewModel()
) {
    Box(
        modifier = Modifier.padding(top = 80.dp),
        contentAlignment = Alignment.Center
    ) {
        AuthorizationCard(
            title = stringResource(R.string.send_ga_code_title),
            onBack = onClickBack,
            buttonText = stringResource(R.string.send_password_enter),
            buttonEnabled = state.gaCode.isNotBlank(),
            onButtonClick = onClickEnter
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier.padding(top = 48.dp, bottom = 40.dp)
            ) {
                OutlinedTextField(
                    text = state.gaCode,
                    onChangeText = { model.handleUiEvent(SendGaCodeUiEvent.OnChangeGaCode(it)) },
                    modifier = Modifier.padding(top = 10.dp),
                    placeholder = stringResource(R.string.send_ga_code_placeholder),
                    leadingIconResId = R.drawable.ic_key
                )
            }
        }
    }
}
