/*
 * Screen where the user types a new email. It reads NewEmailViewModel's uiState and reports each
 * text edit back as OnChangeEmail. The field only shows state.email, so typed text appears once
 * the view model puts it into uiState. The next button sends OnClickSave with a callback that
 * navigates to code entry for the current email. Navigation stays here, and the view model only
 * receives a lambda it may invoke.
 */
package dev.prinenex.tpool.feature.settings.change_email.new_email

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import dev.prinenex.tpool.data_module.navigation.ChangeEmailEnterCodeNewEmail
import dev.prinenex.tpool.res_module.R
import dev.prinenex.tpool.ui.common.extension.bottomNavigationPadding
import dev.prinenex.tpool.ui.navigation.LocalNavController
import dev.prinenex.tpool.ui_module.views.button.GradientButton
import dev.prinenex.tpool.ui_module.views.text.TextFieldAndName
import dev.prinenex.tpool.ui_module.views.toolbar.NavigationToolbar

@Composable
fun NewEmailScreen(
    model: NewEmailViewModel = hiltViewModel()
) {
    // May be null, hence the safe calls below; back and navigate then do nothing.
    val navController = LocalNavController.current

    // Collection pauses while the screen's lifecycle is below STARTED.
    val state by model.uiState.collectAsStateWithLifecycle()

    Column(
        modifier = Modifier
            .bottomNavigationPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        val onBackClick: () -> Unit = remember(navController) {
            { navController?.popBackStack() }
        }

        NavigationToolbar(
            onClickBack = onBackClick,
            text = stringResource(R.string.settings_safety_change_mail)
        )

        val onEmailChange = remember(model) {
            { email: String ->
                model.handleUiEvent(NewEmailUiEvent.OnChangeEmail(email))
            }
        }
        TextFieldAndName(
            text = state.email,
            label = stringResource(R.string.change_mail_new_email),
            placeholder = stringResource(R.string.change_mail_new_email_placeholder),
            onChangeText = onEmailChange,
            modifier = Modifier.padding(start = 20.dp, top = 20.dp, end = 20.dp)
        )

        // Takes all leftover height in the Column, pushing the save button to the bottom.
        Spacer(modifier = Modifier.weight(1f))

        // state is a key so the lambda is rebuilt on every state change; without it the navigation
        // callback would keep an old state.email, such as the empty text from before typing.
        val onSave = remember(model, navController, state) {
            {
                model.handleUiEvent(
                    NewEmailUiEvent.OnClickSave(
                        goToEnterCodeNewEmail = {
                            navController?.navigate(ChangeEmailEnterCodeNewEmail(state.email))
                        }
                    )
                )
            }
        }
        // Stays disabled until state.isEmail is true for the typed text.
        GradientButton(
            onClick = onSave,
            text = stringResource(R.string.next),
            gradient = state.isEmail,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp)
                .height(60.dp),
        )
    }
}
