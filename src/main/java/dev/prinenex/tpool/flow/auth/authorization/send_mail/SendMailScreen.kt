/*
 * Renders the email step of the authorization flow as a stateless composable. It reads every value
 * from SendMailState and the visibility flag, and it passes each user action back to the caller
 * through the callbacks. On first composition it clears the autosaved password. It then lays out a
 * card that holds a hidden password field, the email field, the agreement row and the referral
 * code section. The card's button is enabled only when the agreement is accepted and the email
 * passes the platform email pattern.
 */
package dev.prinenex.tpool.flow.auth.authorization.send_mail

import android.util.Patterns
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.ContentType
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentType
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import dev.prinenex.tpool.flow.auth.authorization.send_mail.views.AgreementRow
import dev.prinenex.tpool.flow.auth.authorization.send_mail.views.SendMailReferralCode
import dev.prinenex.tpool.flow.auth.authorization.views.AuthorizationCard
import dev.prinenex.tpool.repository.network.authorization.AuthorizationLocalRepository
import dev.prinenex.tpool.res_module.R
import dev.prinenex.tpool.ui_module.views.text.OutlinedLoadingTextField
import dev.prinenex.tpool.ui_module.views.text.OutlinedTextField

@Composable
fun SendMailScreen(
    state: SendMailState,
    onChangeEmail: (String) -> Unit,

    onClickCheckBox: () -> Unit,
    onClickLink: () -> Unit,

    referralCodeTextVisible: Boolean,
    onClickReferralCodeText: () -> Unit,
    onChangeReferralCode: (String) -> Unit,

    onClickNext: () -> Unit
) {
    // Keyed on Unit, so this runs once when the screen enters composition and not on
    // recompositions. It clears any autosaved password before autofill can write a new one.
    LaunchedEffect(Unit) { AuthorizationLocalRepository().setPasswordAutosave("") }

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        AuthorizationCard(
            title = stringResource(id = R.string.send_mail_title),
            modifier = Modifier.padding(top = 52.dp),
            buttonEnabled = state.agreement &&
                    state.email.isNotBlank() &&
                    Patterns.EMAIL_ADDRESS.matcher(state.email).matches(),
            buttonLoading = state.isLoading,
            onButtonClick = onClickNext
        ) {
            Column(
                modifier = Modifier.padding(
                    top = 16.dp,
                    bottom = 20.dp
                ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Box overlaps its children at the top start. The 1dp transparent password field
                // therefore sits behind the email field without adding height, which puts a
                // password slot next to the email for autofill.
                Box(contentAlignment = Alignment.TopStart) {
                    // Invisible password field so autofill can hand over a saved password
                    OutlinedTextField(
                        "",
                        { AuthorizationLocalRepository().setPasswordAutosave(it) },
                        Modifier
                            .height(1.dp)
                            .alpha(0f)
                            .semantics { contentType = ContentType.Password },
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password)
                    )
                    // Tagging the field as both email and username lets autofill treat it as the
                    // login identifier that pairs with the hidden password field.
                    OutlinedLoadingTextField(
                        state.email,
                        onChangeEmail,
                        state.isLoading,
                        Modifier.semantics { contentType = ContentType.EmailAddress + ContentType.Username },
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
                        placeholder = stringResource(id = R.string.send_mail_enter_mail_placeholder)
                    )
                }

                // Clicking only calls back, so the button state changes only once the caller
                // updates state.agreement.
                AgreementRow(
                    state.agreement,
                    onClickCheckBox,
                    onClickLink,
                    modifier = Modifier.padding(top = 16.dp)
                )

                // Visibility comes from its own parameter rather than from SendMailState, so the
                // caller owns that toggle.
                SendMailReferralCode(
                    referralCodeTextVisible,
                    onClickReferralCodeText,
                    state.referralCode,
                    onChangeReferralCode,
                    state.isLoading,
                    modifier = Modifier.padding(top = 20.dp)
                )
            }
        }
    }
}
