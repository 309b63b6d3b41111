/*
 * Renders the account-name step of registration inside an AuthorizationCard: a prompt, a name
 * field and a checklist of name requirements. Data flows one way: CreateAccountState supplies the
 * text and rule flags, and typing, back and complete go out through the caller's lambdas. The
 * button's enabled state is built from the same flags the checklist shows, so any rule shown as
 * unmet (false) also keeps the button disabled, as does a blank name.
 */
package dev.prinenex.tpool.flow.auth.authorization.create_account

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import dev.prinenex.tpool.flow.auth.authorization.create_password.views.CreatePasswordTextItem
import dev.prinenex.tpool.flow.auth.authorization.views.AuthorizationCard
import dev.prinenex.tpool.res_module.R
import dev.prinenex.tpool.ui_module.views.text.OutlinedTextField
import dev.prinenex.tpool.ui_module.views.text.style.MediumTextSecondaryOnBackground
import dev.prinenex.tpool.ui_module.views.text.style.SmallTextOnPrimary

/**
 * Stateless: every validation flag comes from state, and text edits go out through
 * onChangeAccountName, so the caller must recompute the flags after each change.
 */
@Composable
fun CreateAccountScreen(
    state: CreateAccountState,
    onClickBack: () -> Unit,
    onClickComplete: () -> Unit,
    onChangeAccountName: (String) -> Unit
) {
    // The Box centers the card horizontally and pushes it 52dp down from the top edge.
    Box(
        modifier = Modifier.padding(top = 52.dp),
        contentAlignment = Alignment.Center
    ) {
        // The card provides the title, caption, back action and bottom button, and the lambda
        // after it fills the card body.
        AuthorizationCard(
            title = stringResource(R.string.authorization_registration_title),
            onBack = onClickBack,
            caption = stringResource(R.string.create_account_stage),
            buttonText = stringResource(R.string.create_account_complete),
            onButtonClick = onClickComplete,
            // Length checks that have not been evaluated yet (null) do not block the button
            buttonEnabled = state.accountName.isNotBlank() &&
                    state.hasOnlyCharAndNumber &&
                    (state.hasLengthMin ?: true) &&
                    (state.hasLengthMax ?: true)
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier.padding(top = 28.dp, bottom = 20.dp)
            ) {

                MediumTextSecondaryOnBackground(stringResource(R.string.create_account_text))

                // The field shows only state.accountName and never stores edits itself, so typed
                // text appears only after the caller puts the new value into state.
                OutlinedTextField(
                    text = state.accountName,
                    onChangeText = onChangeAccountName,
                    modifier = Modifier.padding(top = 10.dp),
                    placeholder = stringResource(R.string.create_account_placeholder),
                    leadingIconResId = R.drawable.ic_account
                )

                SmallTextOnPrimary(
                    text = stringResource(R.string.create_account_requirements),
                    modifier = Modifier
                        .padding(top = 20.dp)
                )

                // The character rule is always listed because its flag is a non-null Boolean that
                // defaults to false, so it starts unmet before anything is typed.
                CreatePasswordTextItem(
                    text = stringResource(R.string.create_account_only_char_and_number),
                    gradient = state.hasOnlyCharAndNumber,
                    modifier = Modifier.padding(top = 10.dp)
                )

                // The minimum-length row shows only once the caller sets hasLengthMin. For
                // example, while it is null no row appears, and the button then depends only on a
                // non-blank name and the character rule.
                if (state.hasLengthMin != null) {
                    CreatePasswordTextItem(
                        text = stringResource(R.string.create_account_length_min, state.nameRules.minLength),
                        gradient = state.hasLengthMin,
                        modifier = Modifier.padding(top = 4.dp)
                    )
                }

                // Same rule as the minimum row: null hides it, and nameRules.maxLength is placed
                // into the formatted string.
                if (state.hasLengthMax != null) {
                    CreatePasswordTextItem(
                        text = stringResource(R.string.create_account_length_max, state.nameRules.maxLength),
                        gradient = state.hasLengthMax,
                        modifier = Modifier.padding(top = 4.dp)
                    )
                }

            }
        }

    }
}
