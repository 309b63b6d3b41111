/*
 * Renders the password step of sign-in as a stateless composable, with user actions sent out
 * through the callbacks. The mail is shown read-only at the top, and a visible password field sits
 * below it. Beneath the password field is an underlined link that leads to password recovery. A
 * hidden email field and the password field are tagged with autofill content types so that saved
 * credentials can be offered and stored as a pair. Each keystroke goes out through
 * onChangePassword, and the field shows whatever password the caller passes back in.
 */
package dev.prinenex.tpool.flow.auth.authorization.send_password

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.ContentType
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.LocalAutofillManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentType
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp

import dev.prinenex.tpool.flow.auth.authorization.views.AuthorizationCard
import dev.prinenex.tpool.flow.auth.authorization.views.AuthorizationTextFieldNoRedact
import dev.prinenex.tpool.res_module.R
import dev.prinenex.tpool.ui.theme.AppTheme
import dev.prinenex.tpool.ui_module.views.text.OutlinedTextField

/**
 * Keeps no state of its own: both mail and password are shown exactly as passed in, and the enter
 * button's enabled state is derived from password on every recomposition.
 */
@Composable
fun SendPasswordScreen(
    mail: String,
    password: String,
    onChangePassword: (String) -> Unit,
    onClickBack: () -> Unit,
    onClickEnter: () -> Unit,
    onClickRecoveryPassword: () -> Unit,
) {
    // Read here during composition because a composition local cannot be read from inside the
    // non-composable onButtonClick lambda.
    val autofillManager = LocalAutofillManager.current
    Box(
        modifier = Modifier.padding(top = 52.dp),
        contentAlignment = Alignment.Center,
    ) {
        // The enter button stays disabled while the password is empty or only whitespace. On
        // enter, autofillManager commits before onClickEnter runs, so autofill gets the typed
        // credentials first; with no autofill manager, commit is skipped.
        AuthorizationCard(
            title = stringResource(id = R.string.send_password_title),
            onBack = onClickBack,
            buttonText = stringResource(id = R.string.send_password_enter),
            buttonEnabled = password.isNotBlank(),
            onButtonClick = {
                autofillManager?.commit()
                onClickEnter()
            },
        ) {
            Column(
                modifier = Modifier.padding(top = 16.dp, bottom = 40.dp),
            ) {
                // Its change callback ignores input, so the shown mail changes only when the
                // caller passes a different mail.
                AuthorizationTextFieldNoRedact(text = mail, onChangeText = {}, leadingIconResId = R.drawable.ic_mail)
                // The Box stacks its children at the same top-start origin, so the 1dp, fully
                // transparent email field lies under the password field rather than taking a row
                // of its own.
                Box(
                    modifier = Modifier.padding(top = 10.dp),
                    contentAlignment = Alignment.TopStart,
                ) {
                    // Invisible email field so autofill can pair the mail with the password
                    OutlinedTextField(
                        text = mail,
                        onChangeText = {},
                        modifier =
                            Modifier
                                .height(1.dp)
                                .alpha(0f)
                                .semantics {
                                    // Marks this node as the email part of the credential, so
                                    // autofill can pair it with the password field.
                                    contentType = ContentType.EmailAddress
                                },
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
                    )
                    // Composed after the hidden field, so it is drawn on top of it in the Box.
                    OutlinedTextField(
                        text = password,
                        onChangeText = onChangePassword,
                        modifier =
                            Modifier.semantics {
                                // The password content type lets autofill offer saved passwords
                                // here and save the entered one with the email when commit runs.
                                contentType = ContentType.Password
                            },
                        isPassword = true,
                        placeholder = stringResource(id = R.string.send_password_placeholder),
                        leadingIconResId = R.drawable.ic_key,
                    )
                }
                // With only the recovery link inside, SpaceBetween leaves it at the start edge.
                Row(
                    modifier = Modifier.fillMaxWidth().padding(top = 20.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Passing indication = null removes the press ripple from the link, and the
                    // remembered interaction source keeps the same instance across recompositions.
                    Text(
                        text = stringResource(id = R.string.send_password_recovery),
                        modifier =
                            Modifier.clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = null,
                                onClick = onClickRecoveryPassword,
                            ),
                        style =
                            AppTheme.fonts.smallText.copy(
                                color = AppTheme.colorScheme.link,
                            ),
                        textDecoration = TextDecoration.Underline,
                    )
                }
            }
        }
    }
}
