/*
 * Shows the password-creation step of registration and drives it through CreatePasswordViewModel:
 * the screen reads the model's uiState and sends every user action back as a
 * CreatePasswordUiEvent. On first composition it asks the model for the password rules. It then
 * shows a password field, a confirm field, a mismatch line and a checklist of rules. Each rule
 * flag in the state is nullable: null hides that checklist row and does not block the Next button,
 * while true or false shows the row with or without its gradient. The Next click hands the model a
 * callback that navigates to CreateAccountName.
 */
package dev.prinenex.tpool.flow.auth.authorization.create_password

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import dev.prinenex.tpool.data_module.navigation.CreateAccountName
import dev.prinenex.tpool.flow.auth.authorization.create_password.views.CreatePasswordTextItem
import dev.prinenex.tpool.flow.auth.authorization.views.AuthorizationCard
import dev.prinenex.tpool.res_module.R
import dev.prinenex.tpool.ui.theme.AppTheme
import dev.prinenex.tpool.ui_module.views.text.OutlinedTextField
import dev.prinenex.tpool.ui_module.views.text.style.MediumTextSecondaryOnBackground
import dev.prinenex.tpool.ui_module.views.text.style.SmallTextOnPrimary

/**
 * The model defaults to the Hilt-provided instance from hiltViewModel, so callers normally pass
 * only the controller, and a test or preview can supply its own model.
 */
@Composable
fun CreatePasswordScreen(
    controller: NavHostController,
    model: CreatePasswordViewModel = hiltViewModel<CreatePasswordViewModel>()
) {
    // The state is collected with lifecycle awareness, so collection pauses while the screen is
    // below the started state, and each new emission recomposes the screen; the lambdas below read
    // state.value when they run, so they see the latest state.
    val state = model.uiState.collectAsStateWithLifecycle()

    // The Unit key makes the rules request run once each time the screen enters composition, not
    // on every recomposition.
    LaunchedEffect(Unit) {
        model.handleUiEvent(CreatePasswordUiEvent.GetPasswordRules)
    }

    Box(
        modifier = Modifier.padding(top = 52.dp),
        contentAlignment = Alignment.Center
    ) {
        // The button is enabled only when both fields are non-blank and every rule flag is either
        // null or true; for example, hasNumber = false disables it, while hasNumber = null leaves
        // it unaffected.
        AuthorizationCard(
            title = stringResource(R.string.authorization_registration_title),
            onBack = { controller.popBackStack() },
            caption = stringResource(R.string.create_password_stage),
            buttonEnabled = state.value.password.isNotBlank() && state.value.confirmPassword.isNotBlank() && (state.value.hasLatin ?: true) && (state.value.hasUppercase ?: true) && (state.value.hasLowercase ?: true) && (state.value.hasNumber ?: true) && (state.value.hasSpecSymbols ?: true) && (state.value.hasLengthMin ?: true) && (state.value.hasLengthMax ?: true),
            onButtonClick = { model.handleUiEvent(CreatePasswordUiEvent.OnClickNext { controller.navigate(CreateAccountName) }) }
        ) {
            Column(
                modifier = Modifier.padding(vertical = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                MediumTextSecondaryOnBackground(stringResource(R.string.create_password_text))
                // The field is hoisted: it shows state.password, so typed text appears only after
                // the model folds OnChangePassword into a new state.
                OutlinedTextField(
                    text = state.value.password,
                    onChangeText = { model.handleUiEvent(CreatePasswordUiEvent.OnChangePassword(it)) },
                    modifier = Modifier.padding(top = 10.dp),
                    placeholder = stringResource(R.string.create_password_placeholder),
                    isPassword = true,
                    leadingIconResId = R.drawable.ic_key
                )
                // Works the same way as the password field, routing each change through
                // OnChangeConfirmPassword so the model can recompute the match flag.
                OutlinedTextField(
                    text = state.value.confirmPassword,
                    onChangeText = {
                        model.handleUiEvent(
                            CreatePasswordUiEvent.OnChangeConfirmPassword(
                                it
                            )
                        )
                    },
                    modifier = Modifier.padding(top = 10.dp),
                    placeholder = stringResource(R.string.create_password_confirm_placeholder),
                    isPassword = true,
                    leadingIconResId = R.drawable.ic_key
                )
                // The Text stays in composition with an empty string while match is true and shows
                // the error-coloured message only when match is false.
                Text(
                    text = if (!(state.value.match)) stringResource(R.string.create_password_not_match) else "",
                    modifier = Modifier.padding(top = 4.dp),
                    style = AppTheme.fonts.smallText.copy(color = AppTheme.colorScheme.error)
                )
                SmallTextOnPrimary(
                    text = stringResource(R.string.create_password_contain),
                    modifier = Modifier.padding(top = 4.dp)
                )
                // Each rule row follows the same pattern: a null flag skips the row, and the
                // rule's required count from passwordRules.strength is substituted into the string
                // resource, so with alpha = 2 the text is formatted with 2.
                if (state.value.hasLatin != null) {
                    CreatePasswordTextItem(
                        text = stringResource(
                            R.string.create_password_only_latin,
                            state.value.passwordRules.strength.alpha
                        ),
                        gradient = state.value.hasLatin == true,
                        modifier = Modifier.padding(top = 10.dp)
                    )
                }
                if (state.value.hasUppercase != null) {
                    CreatePasswordTextItem(
                        text = stringResource(
                            R.string.create_password_uppercase,
                            state.value.passwordRules.strength.uppercase
                        ),
                        gradient = state.value.hasUppercase == true,
                        modifier = Modifier.padding(top = 4.dp)
                    )
                }
                if (state.value.hasLowercase != null) {
                    CreatePasswordTextItem(
                        text = stringResource(
                            R.string.create_password_lowercase,
                            state.value.passwordRules.strength.lowercase
                        ),
                        gradient = state.value.hasLowercase == true,
                        modifier = Modifier.padding(top = 4.dp)
                    )
                }
                if (state.value.hasNumber != null) {
                    // Here the met flag is passed positionally as the second argument, which is
                    // the same gradient parameter that the other rows pass by name.
                    CreatePasswordTextItem(
                        text = stringResource(
                            R.string.create_password_number,
                            state.value.passwordRules.strength.numeric
                        ),
                        state.value.hasNumber == true,
                        modifier = Modifier.padding(top = 4.dp)
                    )
                }
                if (state.value.hasSpecSymbols != null) {
                    CreatePasswordTextItem(
                        text = stringResource(
                            R.string.create_password_spec,
                            state.value.passwordRules.strength.special
                        ),
                        state.value.hasSpecSymbols == true,
                        modifier = Modifier.padding(top = 4.dp)
                    )
                }
                // The length rows take their format value from passwordRules.minLength and
                // maxLength directly, rather than from the strength block used by the
                // character-class rows.
                if (state.value.hasLengthMin != null) {
                    CreatePasswordTextItem(
                        text = stringResource(
                            R.string.create_password_length_min,
                            state.value.passwordRules.minLength
                        ),
                        state.value.hasLengthMin == true,
                        modifier = Modifier.padding(top = 4.dp)
                    )
                }
                // The maximum-length row uses the same null-hides, true-highlights rule, and its
                // flag also takes part in the button's enabled check above.
                if (state.value.hasLengthMax != null) {
                    CreatePasswordTextItem(
                        text = stringResource(
                            R.string.create_password_length_max,
                            state.value.passwordRules.maxLength
                        ),
                        gradient = state.value.hasLengthMax == true,
                        modifier = Modifier.padding(top = 4.dp)
                    )
                }
            }
        }
    }
}
