/*
 * Lays out the screen where a user confirms an e-mail change with two codes: a toolbar, a code
 * field for the current address, a code field for the new address, a resend timer button and a
 * Save button at the bottom. EnterCodeState supplies both field texts and the Save gradient flag,
 * and timer supplies the countdown. Each tap or keystroke goes straight to its lambda. Nothing on
 * this screen changes until the caller passes a new state or timer.
 */
package dev.prinenex.tpool.feature.settings.change_email.enter_code

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import dev.prinenex.tpool.res_module.R
import dev.prinenex.tpool.ui.common.extension.bottomNavigationPadding
import dev.prinenex.tpool.ui.theme.AppTheme
import dev.prinenex.tpool.ui_module.views.button.GradientButton
import dev.prinenex.tpool.ui_module.views.button.GradientTimerButton
import dev.prinenex.tpool.ui_module.views.text.TextFieldAndName
import dev.prinenex.tpool.ui_module.views.toolbar.NavigationToolbar

/**
 * Stateless: codes, timer and Save state all come from the caller, and each edit goes back only
 * through the callbacks. email is the new address; the old address's field is titled as the
 * current e-mail.
 */
@Composable
fun EnterCodeScreen(
    state : EnterCodeState,
    email : String,
    timer : Int?,
    onClickBack : () -> Unit,
    onChangeCodeOldEmail : (String) -> Unit,
    onChangeCodeNewEmail : (String) -> Unit,
    onClickStartTimer : () -> Unit,
    onClickSave : () -> Unit
) {
    // The Column does not fill its parent here, so how tall it is and where the bottom padding
    // lands depend on the constraints the caller gives it.
    Column(
        modifier = Modifier
            .padding(horizontal = 20.dp)
            .bottomNavigationPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        NavigationToolbar(
            onClickBack = onClickBack,
            text = stringResource(R.string.settings_safety_change_mail)
        )

        // This code field's label takes no address argument, while the second field's label is
        // formatted with email; both fields share one placeholder.
        TextFieldAndName(
            modifier = Modifier.padding(top = 20.dp),
            label = stringResource(R.string.change_mail_current_email),
            placeholder = stringResource(R.string.enter_code_mail_placeholder),
            text = state.oldEmailCode,
            onChangeText = onChangeCodeOldEmail
        )

        HorizontalDivider(
            modifier = Modifier.padding(top = 20.dp),
            color = AppTheme.colorScheme.surfaceContainer
        )

        // The email string fills the placeholder in this label, so a blank email gives a label
        // with nothing where the address would go.
        TextFieldAndName(
            modifier = Modifier.padding(top = 20.dp),
            label = stringResource(R.string.enter_code_mail,email),
            placeholder = stringResource(R.string.enter_code_mail_placeholder),
            text = state.newEmailCode,
            onChangeText = onChangeCodeNewEmail
        )

        HorizontalDivider(
            modifier = Modifier.padding(top = 20.dp),
            color = AppTheme.colorScheme.surfaceContainer
        )

        // A null timer is passed as 0, so the button always gets a non-null count; any switch to
        // noTimerText is made inside GradientTimerButton.
        GradientTimerButton(
            modifier = Modifier
                .padding(top = 20.dp)
                .fillMaxWidth(),
            count = timer ?: 0,
            onClick = onClickStartTimer,
            noTimerText = stringResource(R.string.change_mail_enter_code_repeat)
        )

        // The weighted spacer takes whatever height is left after the fields, which pushes Save to
        // the bottom when the parent bounds the height.
        Spacer(modifier = Modifier.weight(1f))

        // buttonIsEnabled is passed only as gradient and no enabled flag is given, so whether a
        // tap is ignored depends on GradientButton or on onClickSave.
        GradientButton(
            modifier = Modifier
                .fillMaxWidth()
                .height(60.dp),
            onClick = onClickSave,
            text = stringResource(R.string.save),
            gradient = state.buttonIsEnabled
        )
    }
}
