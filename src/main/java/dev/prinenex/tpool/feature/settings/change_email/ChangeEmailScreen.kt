/*
 * Lays out the change-email form as a stateless composable. It reads only the given
 * ChangeEmailState and reports edits and clicks through the callbacks it receives. A column holds,
 * from top to bottom, the toolbar, the new-email field, an MFA code field and a spacer. The spacer
 * pushes an info card and the Next button to the bottom. The MFA field and the button's gradient
 * both depend on settings.mfaEnabled.
 */
package dev.prinenex.tpool.feature.settings.change_email

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import dev.prinenex.tpool.res_module.R
import dev.prinenex.tpool.ui.common.extension.bottomNavigationPadding
import dev.prinenex.tpool.ui.theme.AppTheme
import dev.prinenex.tpool.ui.views.InfoCard
import dev.prinenex.tpool.ui_module.views.button.GradientButton
import dev.prinenex.tpool.ui_module.views.text.TextFieldAndName
import dev.prinenex.tpool.ui_module.views.toolbar.NavigationToolbar

@Composable
fun ChangeEmailScreen(
    state: ChangeEmailState,
    onClickBack: () -> Unit,
    onChangeNewEmail: (String) -> Unit,
    onChangeGa: (String) -> Unit,
    onClickNext: () -> Unit,
) {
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
        // Bound to state.newEmail, so every keystroke goes through onChangeNewEmail and shows up
        // only once the state is updated.
        TextFieldAndName(
            text = state.newEmail,
            onChangeText = onChangeNewEmail,
            modifier = Modifier.padding(top = 20.dp),
            label = stringResource(R.string.change_mail_current_email),
            textStyle = AppTheme.fonts.mediumText.copy(
                color = AppTheme.colorScheme.onSecondaryContainer
            )
        )
        // The code field is composed only when MFA is enabled; otherwise mfaCode is neither shown
        // nor edited here.
        if (state.settings.mfaEnabled) {
            TextFieldAndName(
                text = state.mfaCode,
                onChangeText = onChangeGa,
                modifier = Modifier.padding(top = 20.dp),
                label = stringResource(R.string.change_mail_GA_code),
                placeholder = stringResource(R.string.change_mail_GA_code_placeholder)
            )
        }
        // Takes all leftover height in the column, which keeps the info card and button at the
        // bottom.
        Spacer(Modifier.weight(1F))
        InfoCard(
            text = stringResource(R.string.change_mail_info)
        ) {
            Text(
                modifier = Modifier.padding(top = 10.dp),
                text = stringResource(R.string.change_mail_info_full),
                style = AppTheme.fonts.detailsText.copy(color = AppTheme.colorScheme.onPrimary)
            )
        }
        // onClick is passed whatever the inputs hold; only the gradient flag changes. For example,
        // with mfaEnabled true and mfaCode "  ", isBlank is true, so gradient is false. With
        // mfaEnabled false, gradient is true whatever the code holds.
        GradientButton(
            onClick = onClickNext,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 20.dp)
                .height(60.dp),
            text = stringResource(R.string.next),
            gradient = !state.settings.mfaEnabled || !state.mfaCode.isBlank()
        )
    }
}
