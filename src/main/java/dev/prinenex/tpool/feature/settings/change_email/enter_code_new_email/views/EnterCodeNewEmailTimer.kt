/*
 * Shows a button whose count follows the view model's timer flow, and asks the view model to start
 * the timer when tapped.
 */
package dev.prinenex.tpool.feature.settings.change_email.enter_code_new_email.views

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import dev.prinenex.tpool.feature.settings.change_email.enter_code_new_email.EnterCodeNewEmailUiEvent
import dev.prinenex.tpool.feature.settings.change_email.enter_code_new_email.EnterCodeNewEmailViewModel
import dev.prinenex.tpool.res_module.R
import dev.prinenex.tpool.ui_module.views.button.GradientTimerButton

@Composable
fun EnterCodeNewEmailTimer(
    viewModel: EnterCodeNewEmailViewModel,
    modifier: Modifier = Modifier
) {
    // Recomposes on each new value of the timer state, which may be null.
    val timer by viewModel.timer.collectAsState()

    // Keyed on viewModel, so the button gets the same lambda across recompositions until the view
    // model changes.
    val onClick = remember(viewModel) {
        {
            viewModel.handleUiEvent(EnterCodeNewEmailUiEvent.StartTimer)
        }
    }

    // A null timer is passed as a count of 0.
    GradientTimerButton(
        onClick = onClick,
        count = timer ?: 0,
        noTimerText = stringResource(R.string.change_mail_enter_code_new_email_repeat),
        modifier = modifier
    )
}
