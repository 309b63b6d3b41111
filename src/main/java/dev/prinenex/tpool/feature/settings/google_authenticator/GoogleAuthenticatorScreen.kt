/*
 * Shows the Google Authenticator settings screen from the view model's UI state and sends every
 * user action back as an event to handleUiEvent, so the view model state alone controls which
 * dialogs are visible. The delete icon opens a confirmation dialog. Confirming that dialog, or
 * flipping the switch, sets an MFA event type, and that type opens the code-entry dialog. The code
 * and password entered there go back to the view model as credentials.
 */
package dev.prinenex.tpool.feature.settings.google_authenticator

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import dev.prinenex.tpool.data_module.settings.MfaCredentials
import dev.prinenex.tpool.data_module.settings.MfaEventType
import dev.prinenex.tpool.res_module.R
import dev.prinenex.tpool.ui.common.extension.bottomPaddingScreen
import dev.prinenex.tpool.ui.navigation.LocalNavController
import dev.prinenex.tpool.ui.theme.AppTheme
import dev.prinenex.tpool.ui_module.dialogs.ConfirmDeleteDialog
import dev.prinenex.tpool.ui_module.dialogs.EnterGaCodeDialog
import dev.prinenex.tpool.ui_module.views.toolbar.NavigationToolbar
import dev.prinenex.tpool.feature.settings.google_authenticator.GoogleAuthenticatorUiEvent.ChangeMfaEnterCredentialsDialogVisible
import dev.prinenex.tpool.feature.settings.google_authenticator.GoogleAuthenticatorUiEvent.OnChangeDeleteMfaDialogVisible
import dev.prinenex.tpool.feature.settings.google_authenticator.GoogleAuthenticatorUiEvent.OnClickConfirmCredentials
import dev.prinenex.tpool.feature.settings.google_authenticator.views.GoogleAuthenticatorStatus

@Composable
fun GoogleAuthenticatorScreen(
  model: GoogleAuthenticatorViewModel = hiltViewModel(),
) {
  val navController = LocalNavController.current
  // collectAsStateWithLifecycle collects only while the lifecycle is at least started, and reading
  // value here recomposes the screen on each new state.
  val state = model.uiState.collectAsStateWithLifecycle().value
  Column(
    modifier = Modifier.padding(horizontal = AppTheme.dimens.horizontalPadding),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    // navController can be null, so the back action does nothing when no controller is provided.
    NavigationToolbar(
      onClickBack = { navController?.popBackStack() },
      text = stringResource(R.string.settings_safety_google)
    )

    LazyColumn(
      contentPadding = PaddingValues(bottom = bottomPaddingScreen)
    ) {
      item {
        // The switch does not change its own checked value. It shows googleAuthenticatorChecked,
        // and a change only requests the code dialog: checked sends MfaOn, unchecked sends MfaOff.
        GoogleAuthenticatorStatus(
          isEnabled = state.googleAuthenticatorChecked,
          onDeleteImageClick = {model.handleUiEvent(OnChangeDeleteMfaDialogVisible(true))},
          onSwitchCheckedChange = { isChecked ->
            model.handleUiEvent(
              ChangeMfaEnterCredentialsDialogVisible(
                if (isChecked) MfaEventType.MfaOn
                else MfaEventType.MfaOff
              )
            )
          }
        )
      }
      item { GoogleAuthenticatorSetupSteps() }
      item { GoogleAuthenticatorSecretKey(state) }
    }
  }

  // Confirming sends two events in order: it hides this dialog, then sets MfaDelete, so the code
  // dialog takes its place. Dismissing only hides this dialog.
  ConfirmDeleteDialog(
    visible = state.deleteMfaDialogVisible,
    title = stringResource(R.string.GA_delete_mfa_dialog_title),
    text = stringResource(R.string.GA_delete_mfa_dialog_text),
    onDismissRequest = {model.handleUiEvent(OnChangeDeleteMfaDialogVisible(false))},
    onClickButton = {
      model.handleUiEvent(OnChangeDeleteMfaDialogVisible(false))
      model.handleUiEvent(ChangeMfaEnterCredentialsDialogVisible(MfaEventType.MfaDelete))
    },
    buttonText = stringResource(R.string.delete)
  )

  // Visible whenever mfaEventType is non-null. Dismissing sends null to close it. The confirm
  // event carries only the code and password, not the event type.
  EnterGaCodeDialog(
    visible = state.mfaEventType != null,
    onDismissRequest = { model.handleUiEvent(ChangeMfaEnterCredentialsDialogVisible(null)) },
    passwordVisible = true,
    onClickCredentialsConfirm = { mfaCode, password ->
      model.handleUiEvent(OnClickConfirmCredentials(MfaCredentials(code = mfaCode, password = password)))
    }
  )
}
