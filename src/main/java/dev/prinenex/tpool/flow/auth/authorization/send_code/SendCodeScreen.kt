/*
 * Draws the code-entry step of the authorization flow as a stateless composable. Every value comes
 * in as a parameter and every user action goes out through a callback, so the caller owns the
 * state, the email and the timer. The code text flows from SendCodeState into the outlined field,
 * and edits go back through onChangeCode. The next button stays disabled while the code is blank.
 */
package dev.prinenex.tpool.flow.auth.authorization.send_code

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import dev.prinenex.tpool.flow.auth.authorization.send_code.views.SendCodeTimer
import dev.prinenex.tpool.flow.auth.authorization.views.AuthorizationCard
import dev.prinenex.tpool.flow.auth.authorization.views.AuthorizationTextFieldNoRedact
import dev.prinenex.tpool.res_module.R
import dev.prinenex.tpool.ui_module.views.text.OutlinedTextField
import dev.prinenex.tpool.ui_module.views.text.style.MediumTextSecondaryOnBackground

@Composable
fun SendCodeScreen(
    state: SendCodeState,
    email: String,
    timer: Int?,
    onClickBack: () -> Unit,
    onClickNext: () -> Unit,
    onChangeCode: (String) -> Unit,
    onClickStartTimer: () -> Unit
) {
    Box(
        modifier = Modifier.padding(top = 52.dp),
        contentAlignment = Alignment.Center
    ) {
        AuthorizationCard(
            title = stringResource(R.string.authorization_registration_title),
            caption = stringResource(R.string.enter_code_stage),
            buttonEnabled = state.code.isNotBlank(),
            onBack = onClickBack,
            onButtonClick = onClickNext
        ) {
            Column(
                modifier = Modifier.padding(top = 12.dp, bottom = 20.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                MediumTextSecondaryOnBackground(
                    text = stringResource(R.string.enter_code_text)
                )
                // The email is only shown here, edits are ignored
                AuthorizationTextFieldNoRedact(
                    text = email,
                    modifier = Modifier.padding(top = 20.dp),
                    onChangeText = {},
                    leadingIconResId = R.drawable.ic_mail
                )
                // The field shows state.code and keeps no text of its own, so a typed character
                // appears only after the caller applies onChangeCode and a new state recomposes
                // this screen.
                OutlinedTextField(
                    text = state.code,
                    modifier = Modifier.padding(top = 10.dp),
                    placeholder = stringResource(R.string.enter_code_enter_code_placeholder),
                    leadingIconResId = R.drawable.ic_grid,
                    onChangeText = onChangeCode
                )
                // The nullable seconds value and the restart callback are passed through
                // unchanged, so whether the countdown runs is decided by the caller.
                SendCodeTimer(
                    seconds = timer,
                    onClickStartTimer = onClickStartTimer,
                    modifier = Modifier.padding(top = 20.dp)
                )
            }
        }
    }
}
