/*
 * Implements a Compose screen for changing a password that keeps no state of its own. It renders
 * whatever ChangePasswordViewModel publishes in uiState and sends every user action back as a
 * ChangePasswordUiEvent through handleUiEvent. On entry it asks the model for the password rules.
 * Each rule line appears only once the model has set the matching nullable flag, and the same
 * flags feed the save button's gradient. A dialog for entering a GA code sits beside the form and
 * is opened and closed only through the model's enterGaCodeDialogVisible flag.
 */
package dev.prinenex.tpool.feature.settings.change_password

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import dev.prinenex.tpool.feature.settings.change_password.views.ChangePasswordTextItem
import dev.prinenex.tpool.res_module.R
import dev.prinenex.tpool.ui.common.extension.bottomNavigationPadding
import dev.prinenex.tpool.ui.navigation.LocalNavController
import dev.prinenex.tpool.ui.theme.AppTheme
import dev.prinenex.tpool.ui.views.InfoCard
import dev.prinenex.tpool.ui_module.dialogs.EnterGaCodeDialog
import dev.prinenex.tpool.ui_module.views.button.GradientButton
import dev.prinenex.tpool.ui_module.views.text.TextFieldAndName
import dev.prinenex.tpool.ui_module.views.text.style.NormalTextSecondaryOnBackground
import dev.prinenex.tpool.ui_module.views.toolbar.NavigationToolbar

/**
 * The default argument asks Hilt for a ChangePasswordViewModel scoped to the current navigation
 * destination, so recompositions reuse the same model and state; a caller or preview can pass its
 * own model instead.
 */
@Composable
internal fun ChangePasswordScreen(model: ChangePasswordViewModel = hiltViewModel()) {
    // The provider may hold null, which is why back uses a safe call; with no controller, pressing
    // back does nothing.
    val navController = LocalNavController.current
    // collectAsStateWithLifecycle gathers new states only while the lifecycle is at least started,
    // so updates made while the screen is in the background show up on return.
    val state = model.uiState.collectAsStateWithLifecycle()

    // With Unit as the key, the rules request runs once each time the screen enters composition
    // and is not repeated on recomposition.
    LaunchedEffect(Unit) {
        model.handleUiEvent(ChangePasswordUiEvent.GetPasswordRules)
    }

    // Reading value here, at the top of the composable, makes the whole screen recompose whenever
    // the model emits a new state.
    val uiState = state.value

    Column(modifier = Modifier.padding(horizontal = 16.dp)) {
        NavigationToolbar(
            onClickBack = {
                navController?.popBackStack()
            },
            text = stringResource(R.string.settings_safety_change_password)
        )
        // Rule lines, the info card and the save button share this inner column, so the Spacer
        // further down works within its height.
        Column(Modifier.bottomNavigationPadding()) {
            // Each field shows the model's value and sends every keystroke as an event, so text
            // changes only once the model updates uiState.
            TextFieldAndName(
                text = uiState.oldPassword,
                label = stringResource(R.string.change_password_old_password),
                onChangeText = {
                    model.handleUiEvent(
                        ChangePasswordUiEvent.OnChangeOldPassword(
                            it
                        )
                    )
                },
                placeholder = stringResource(R.string.change_password_old_password_placeholder),
                isPassword = true
            )
            TextFieldAndName(
                text = uiState.newPassword,
                modifier = Modifier.padding(top = 20.dp),
                label = stringResource(R.string.change_password_new_password),
                onChangeText = {
                    model.handleUiEvent(
                        ChangePasswordUiEvent.OnChangeNewPassword(
                            it
                        )
                    )
                },
                placeholder = stringResource(R.string.change_password_new_password_placeholder),
                isPassword = true
            )
            // Unlike the two fields above, this one has no label and sets the password keyboard
            // type explicitly.
            TextFieldAndName(
                text = uiState.confirmNewPassword,
                modifier = Modifier.padding(top = 12.dp),
                onChangeText = {
                    model.handleUiEvent(ChangePasswordUiEvent.OnChangeConfirmNewPassword(it))
                },
                placeholder = stringResource(R.string.change_password_confirm_new_password_placeholder),
                isPassword = true,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password)
            )
            // The Text is composed in both cases. When match is true it gets an empty string, and
            // when match is false it shows the error colour.
            Text(
                text = if (!uiState.match) stringResource(R.string.create_password_not_match) else "",
                modifier = Modifier.padding(top = 4.dp),
                style = AppTheme.fonts.normalText.copy(color = AppTheme.colorScheme.error),
            )
            NormalTextSecondaryOnBackground(
                text = stringResource(R.string.change_password_requirements),
                modifier = Modifier.padding(top = 4.dp)
            )
            // The requirement rows follow one pattern. A null flag hides the row, and a known flag
            // shows it with isGradient set to that flag. For example, hasNumber = false shows the
            // number row without a gradient, while null leaves it out. The format arguments come
            // from passwordRules.
            uiState.hasLatin?.let {
                ChangePasswordTextItem(
                    text = stringResource(
                        R.string.change_password_latin,
                        uiState.passwordRules.strength.alpha
                    ),
                    isGradient = it
                )
            }
            uiState.hasUppercase?.let {
                ChangePasswordTextItem(
                    text = stringResource(
                        R.string.change_password_uppercase,
                        uiState.passwordRules.strength.uppercase
                    ),
                    isGradient = it
                )
            }
            uiState.hasLowercase?.let {
                ChangePasswordTextItem(
                    text = stringResource(
                        R.string.change_password_lowercase,
                        uiState.passwordRules.strength.lowercase
                    ),
                    isGradient = it
                )
            }
            uiState.hasNumber?.let {
                ChangePasswordTextItem(
                    text = stringResource(
                        R.string.change_password_number,
                        uiState.passwordRules.strength.numeric
                    ),
                    isGradient = it
                )
            }
            uiState.hasSpecSymbols?.let {
                ChangePasswordTextItem(
                    text = stringResource(
                        R.string.change_password_spec,
                        uiState.passwordRules.strength.special
                    ),
                    isGradient = it
                )
            }
            // The length rows take minLength and maxLength from passwordRules itself, while the
            // rows above read from strength.
            uiState.hasLengthMin?.let {
                ChangePasswordTextItem(
                    text = stringResource(
                        R.string.change_password_length_min,
                        uiState.passwordRules.minLength
                    ),
                    isGradient = it
                )
            }
            uiState.hasLengthMax?.let {
                ChangePasswordTextItem(
                    text = stringResource(
                        R.string.change_password_length_max,
                        uiState.passwordRules.maxLength
                    ),
                    isGradient = it
                )
            }
            InfoCard(
                text = stringResource(R.string.change_password_info),
                modifier = Modifier.padding(top = 16.dp),
                leadingContent = {
                    Icon(imageVector = Icons.Outlined.Info, contentDescription = null)
                }
            )
            // A weight of 1f takes up the column's leftover height and pushes the button to the
            // bottom.
            Spacer(Modifier.weight(1f))
            // onClick sends OnClickSave whatever gradient is, so any check before saving is left
            // to the model. For example, with all three fields filled and hasNumber = false,
            // gradient is false; with hasNumber = null, it is true. Elvis binds tighter than &&,
            // so each flag is defaulted on its own before the conjunction.
            GradientButton(
                onClick = {
                    model.handleUiEvent(ChangePasswordUiEvent.OnClickSave)
                },
                text = stringResource(R.string.save),
                // Rules that are not known yet (null) do not block saving
                gradient = uiState.oldPassword.isNotBlank()
                        && uiState.newPassword.isNotBlank()
                        && uiState.confirmNewPassword.isNotBlank()
                        && uiState.hasLatin ?: true
                        && uiState.hasUppercase ?: true
                        && uiState.hasLowercase ?: true
                        && uiState.hasNumber ?: true
                        && uiState.hasSpecSymbols ?: true
                        && uiState.hasLengthMin ?: true
                        && uiState.hasLengthMax ?: true,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(60.dp)
            )
        }
    }
    // This sits outside the padded column. Whether it shows depends only on
    // enterGaCodeDialogVisible, and closing it just sends false back to the model. A code entered
    // here goes through OnClickSaveGaCode, not OnClickSave.
    EnterGaCodeDialog(
        visible = uiState.enterGaCodeDialogVisible,
        onDismissRequest = {
            model.handleUiEvent(
                ChangePasswordUiEvent.OnChangeEnterGACodeDialogVisible(false)
            )
        },
        saveGaCode = {
            model.handleUiEvent(ChangePasswordUiEvent.OnClickSaveGaCode(it))
        }
    )
}
