/*
 * Renders the password-recovery step as a stateless composable that draws only what
 * RecoveryPasswordState holds and reports every user action through the three callbacks. The
 * caller owns the state: email edits go out through onChangeEmail, and only a new state passed
 * back in changes the field or the button.
 */
package dev.prinenex.tpool.flow.auth.authorization.recovery_password

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import dev.prinenex.tpool.flow.auth.authorization.views.AuthorizationCard
import dev.prinenex.tpool.res_module.R
import dev.prinenex.tpool.ui_module.views.text.OutlinedTextField

@Composable
fun RecoveryPasswordScreen(
    state: RecoveryPasswordState,
    onClickBack: () -> Unit,
    onClickNext: () -> Unit,
    onChangeEmail: (String) -> Unit,
) {
    // Pushes the content 80 dp below the parent's top edge and centers the card within the Box.
    Box(
        modifier = Modifier
            .padding(
                top = 80.dp
            ),
        contentAlignment = Alignment.Center
    ) {

        // Next stays disabled until state.isEmail is true; this screen does no email
        // checking of its own.
        AuthorizationCard(
            title = stringResource(R.string.recovery_password_title),
            onBack = onClickBack,
            buttonText = stringResource(R.string.next),
            onButtonClick = onClickNext,
            buttonEnabled = state.isEmail
        ) {
            // Extra bottom padding keeps the field clear of the card's button below it.
            Column(
                modifier = Modifier
                    .padding(
                        top = 16.dp,
                        bottom = 40.dp
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                // The field displays state.email rather than local text, so if onChangeEmail does
                // not update the state, typed characters never appear.
                OutlinedTextField(
                    text = state.email,
                    leadingIconResId = R.drawable.ic_mail,
                    placeholder = stringResource(R.string.send_mail_enter_mail_placeholder),
                    onChangeText = onChangeEmail
                )
            }
        }
    }

}
