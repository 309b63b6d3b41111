/*
 * Composable screen where the user types the confirmation code sent to a new email address. It
 * renders state collected from EnterCodeNewEmailViewModel and routes every user action back to it
 * as an EnterCodeNewEmailUiEvent: StartTimer once on entry, OnChangeCode per edit, and OnClickSave
 * carrying a navigation callback. The timer view gets the same view model instance, so it reads
 * the same state.
 */
package dev.prinenex.tpool.feature.settings.change_email.enter_code_new_email

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import dev.prinenex.tpool.data_module.navigation.ChangeEmail
import dev.prinenex.tpool.data_module.navigation.Settings
import dev.prinenex.tpool.feature.settings.change_email.enter_code_new_email.views.EnterCodeNewEmailTimer
import dev.prinenex.tpool.res_module.R
import dev.prinenex.tpool.ui.common.extension.bottomNavigationPadding
import dev.prinenex.tpool.ui.navigation.LocalNavController
import dev.prinenex.tpool.ui.theme.AppTheme
import dev.prinenex.tpool.ui.views.InfoCard
import dev.prinenex.tpool.ui_module.views.button.GradientButton
import dev.prinenex.tpool.ui_module.views.text.TextFieldAndName
import dev.prinenex.tpool.ui_module.views.toolbar.NavigationToolbar

/**
 * The email parameter is only used to fill the label text; the model defaults to a Hilt-provided
 * view model.
 */
@Composable
fun EnterCodeNewEmailScreen(
    email: String,
    model: EnterCodeNewEmailViewModel = hiltViewModel()
) {
    // The nav controller is nullable here, so every navigation call below is skipped when none is
    // provided.
    val navController = LocalNavController.current
    val state = model.uiState.collectAsStateWithLifecycle()

    // Keyed on Unit, so the timer starts once when the screen enters composition, not on every
    // recomposition; leaving and re-entering composition starts it again.
    LaunchedEffect(Unit) {
        model.handleUiEvent(EnterCodeNewEmailUiEvent.StartTimer)
    }

    Column(
        modifier = Modifier
            .padding(horizontal = 20.dp)
            .bottomNavigationPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Toolbar
        NavigationToolbar(
            onClickBack = { navController?.popBackStack() },
            text = stringResource(id = R.string.settings_safety_change_mail)
        )

        // The field is controlled: its value comes from state, so typed text shows only after the
        // view model stores it via OnChangeCode.
        TextFieldAndName(
            text = state.value.code,
            label = stringResource(id = R.string.enter_code_mail, email),
            placeholder = stringResource(id = R.string.enter_code_mail_placeholder),
            modifier = Modifier
                .padding(top = 20.dp),
            onChangeText = {
                model.handleUiEvent(EnterCodeNewEmailUiEvent.OnChangeCode(code = it))
            }
        )
        HorizontalDivider(
            modifier = Modifier
                .padding(top = 20.dp),
            color = AppTheme.colorScheme.surfaceContainer
        )

        // Passing the whole model lets the timer read and send events on the shared state.
        EnterCodeNewEmailTimer(
            viewModel = model,
            modifier = Modifier
                .padding(top = 20.dp)
                .fillMaxWidth()

        )

        // Takes all remaining height, pushing the info card and save button to the bottom.
        Spacer(Modifier.weight(1f))
        // Info card for "change email" message
        InfoCard(
            text = stringResource(id = R.string.change_mail_info),
            leadingContent = {
                Icon(
                    imageVector = ImageVector.vectorResource(id = R.drawable.ic_alert),
                    contentDescription = null,
                    tint = AppTheme.colorScheme.errorContainer
                )
            }
        )

        GradientButton(
            text = stringResource(id = R.string.save),
            onClick = {
                model.handleUiEvent(EnterCodeNewEmailUiEvent.OnClickSave {
                    // Runs only if the view model invokes the callback after handling OnClickSave.
                    navController?.navigate(Settings) {
                        // Removes the back stack up to and including ChangeEmail, so Back from
                        // Settings does not return into the change-email flow.
                        popUpTo(ChangeEmail) {
                            inclusive = true
                        }
                    }
                })
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 20.dp)
                .height(60.dp)
        )
    }
}
