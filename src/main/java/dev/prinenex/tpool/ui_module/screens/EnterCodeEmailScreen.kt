/*
 * Lays out a screen for entering a code sent to an email address: a back toolbar, a code field
 * whose label includes the email, a resend button driven by a countdown, an optional warning card
 * and a submit button. The screen holds no state of its own. It shows the code and timerSeconds it
 * is given and passes every edit and click back through its callbacks. When the caller leaves
 * infoText and submitButtonText out, they default to string resources.
 */
package dev.prinenex.tpool.ui_module.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import dev.prinenex.tpool.res_module.R
import dev.prinenex.tpool.ui.common.extension.bottomNavigationPadding
import dev.prinenex.tpool.ui.common.extension.keyboardImePadding
import dev.prinenex.tpool.ui.theme.AppTheme
import dev.prinenex.tpool.ui.views.InfoCard
import dev.prinenex.tpool.ui_module.views.button.GradientButton
import dev.prinenex.tpool.ui_module.views.button.GradientTimerButton
import dev.prinenex.tpool.ui_module.views.text.TextFieldAndName
import dev.prinenex.tpool.ui_module.views.toolbar.NavigationToolbar

/**
 * The defaults call stringResource, which works only because this function is composable. They are
 * evaluated on each call, so they follow the current resources.
 */
@Composable
fun EnterCodeEmailScreen(
    title: String,
    onClickBack: () -> Unit,
    email: String,
    code: String,
    timerSeconds: Int?,
    onChangeCode: (String) -> Unit,
    onClickRepeatCode: () -> Unit,
    onClickSubmitButton: () -> Unit,
    showInfoCard: Boolean = false,
    infoText: String = stringResource(R.string.change_mail_info),
    submitButtonText: String = stringResource(R.string.save),
) {
    Column(
        modifier = Modifier
            .padding(horizontal = 20.dp)
            .bottomNavigationPadding(),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
    ) {
        NavigationToolbar(
            onClickBack = onClickBack,
            text = title,
        )
        TextFieldAndName(
            text = code,
            onChangeText = onChangeCode,
            modifier = Modifier.padding(top = 20.dp),
            placeholder = stringResource(R.string.enter_code_mail_placeholder),
            label = stringResource(R.string.enter_code_mail, email),
        )
        HorizontalDivider(
            modifier = Modifier.padding(top = 20.dp),
            color = AppTheme.colorScheme.surfaceContainer,
        )
        // A null timerSeconds is passed as count 0, the same value as a timer that has run down.
        // noTimerText is the label given for that case.
        GradientTimerButton(
            onClick = onClickRepeatCode,
            modifier = Modifier
                .padding(top = 20.dp)
                .fillMaxWidth(),
            count = timerSeconds ?: 0,
            noTimerText = stringResource(R.string.change_mail_enter_code_new_email_repeat),
        )
        // The weighted spacer fills the Column's leftover height, which pushes the optional info
        // card and the submit button to the bottom.
        Spacer(modifier = Modifier.weight(1f))
        if (showInfoCard) {
            InfoCard(
                text = infoText,
                leadingContent = {
                    Icon(
                        imageVector = ImageVector.vectorResource(R.drawable.ic_alert),
                        contentDescription = null,
                        tint = AppTheme.colorScheme.errorContainer,
                    )
                },
            )
        }
        // gradient is true only while code is non-empty, so "" gives false and "4" gives true.
        // onClick is wired in both cases, so onClickSubmitButton can still fire with an empty
        // code.
        GradientButton(
            onClick = onClickSubmitButton,
            text = submitButtonText,
            modifier = Modifier
                .fillMaxWidth()
                .keyboardImePadding()
                .padding(top = 20.dp)
                .height(60.dp),
            gradient = code.isNotEmpty(),
        )
    }
}
