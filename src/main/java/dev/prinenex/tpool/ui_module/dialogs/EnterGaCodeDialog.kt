/*
 * Shows a modal bottom sheet that collects a digits-only code and, when passwordVisible is set, a
 * password as well, then passes them to one of two callbacks. Both values live in remembered state
 * owned by this composable. Confirming routes them to onClickCredentialsConfirm or saveGaCode
 * depending on passwordVisible, then dismisses the sheet and clears both fields. Cancelling or
 * dismissing the sheet any other way only calls onDismissRequest, so typed text stays in place.
 */
package dev.prinenex.tpool.ui_module.dialogs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

import dev.prinenex.tpool.res_module.R
import dev.prinenex.tpool.ui.theme.AppTheme
import dev.prinenex.tpool.ui_module.views.button.GradientButton
import dev.prinenex.tpool.ui_module.views.button.OutlinedButton
import dev.prinenex.tpool.ui_module.views.text.TextFieldAndName

/**
 * Both callbacks default to no-ops, and the password placeholder defaults to a string resource
 * resolved in the caller's composition.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun EnterGaCodeDialog(
    visible: Boolean,
    onDismissRequest: () -> Unit,
    saveGaCode: (String) -> Unit = {},
    passwordVisible: Boolean = false,
    passwordPlaceHolder: String = stringResource(R.string.change_mail_GA_password_placeholder),
    onClickCredentialsConfirm: (gaCode: String, password: String) -> Unit = { _, _ -> }
) {
    // Both remember calls come before the visibility check, so they run on every composition and
    // the text survives while the sheet is hidden.
    var gaCode = remember { mutableStateOf<String>("") }
    var password = remember { mutableStateOf<String>("") }

    // When hidden, nothing is emitted, but the remembered values above stay in composition.
    if (!visible) return

    // Passing true skips the partially expanded state, so the sheet opens fully expanded.
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,

        sheetState = rememberModalBottomSheetState(true),
        shape = RoundedCornerShape(16.dp),
        containerColor = AppTheme.colorScheme.background,
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 20.dp, top = 20.dp, end = 20.dp, bottom = 40.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {

            Text(
                text = stringResource(R.string.change_mail_GA_code),
                style = AppTheme.fonts.megaBoldText.copy(color = AppTheme.colorScheme.onBackground)
            )

            Spacer(modifier = Modifier.height(20.dp))

            // The password field appears above the code field only in password mode. Its value is
            // still sent only when passwordVisible is true at confirm time.
            if (passwordVisible) {
                TextFieldAndName(
                    text = password.value,
                    onChangeText = { password.value = it },
                    modifier = Modifier.padding(top = 20.dp),
                    enabled = true,
                    placeholder = passwordPlaceHolder,
                )
            }

            // Every edit strips non-digits, so pasting "12a 3-4" stores "1234". No length limit is
            // applied here.
            TextFieldAndName(
                text = gaCode.value,
                onChangeText = {
                    // keep only ASCII digits
                    gaCode.value = it.replace("[^0-9]".toRegex(), "")
                },
                modifier = Modifier.padding(top = 20.dp),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Number,
                ),
                enabled = true,
                placeholder = stringResource(R.string.change_mail_GA_code_placeholder),
            )

            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(20.dp),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 140.dp)

            ) {
                OutlinedButton(
                    text = stringResource(id = R.string.cancel),
                    textStyle = AppTheme.fonts.mediumSemiboldText.copy(color = AppTheme.colorScheme.onSecondaryContainer),
                    modifier = Modifier
                        .weight(2f)
                        .height(40.dp),
                    onClick = onDismissRequest,

                    shape = RoundedCornerShape(8.dp),
                )

                // The callback receives the current values before they are reset. It runs even if
                // the values are blank, because onClick does no check of its own. The gradient
                // flag below receives the readiness result instead: in password mode a code "123"
                // with password "" gives false, while in code-only mode "123" alone gives true.
                GradientButton(
                    modifier = Modifier
                        .weight(3f)
                        .height(40.dp),
                    text = stringResource(id = R.string.next),
                    onClick = {
                        if (passwordVisible)
                            onClickCredentialsConfirm(gaCode.value, password.value)
                        else
                            saveGaCode(gaCode.value)
                        onDismissRequest()
                        gaCode.value = ""
                        password.value = ""
                    },
                    gradient = if (passwordVisible) gaCode.value.isNotBlank() && password.value.isNotBlank() else gaCode.value.isNotBlank(),
                    shape = RoundedCornerShape(8.dp),
                )

            }


        }
    }
}
