/*
 * Shows a modal dialog for typing a new account name. The dialog holds no state of its own: the
 * caller owns the text, the two validation flags and the visibility, and gets user actions back
 * through three callbacks. Typing sends each new value to onChangeAccountName. Dismissing the
 * dialog and pressing Cancel both call onDismissRequest. Pressing Create calls onClickCreate.
 */
package dev.prinenex.tpool.feature.settings.accounts.dialogs

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import dev.prinenex.tpool.data_module.authorization.NameRules
import dev.prinenex.tpool.res_module.R
import dev.prinenex.tpool.ui.animation.FadeInFadeOutAnimation
import dev.prinenex.tpool.ui.theme.AppTheme
import dev.prinenex.tpool.ui_module.views.button.GradientButton
import dev.prinenex.tpool.ui_module.views.button.OutlinedButton
import dev.prinenex.tpool.ui_module.views.text.TextFieldAndName
import dev.prinenex.tpool.ui_module.views.text.TextRules
import dev.prinenex.tpool.ui_module.views.text.style.NormalTextError
import dev.prinenex.tpool.ui_module.views.text.style.MegaBoldTextOnBackground

/**
 * The caller must recompose with the updated accountName after onChangeAccountName fires, or the
 * field will not change. Both lengthIsCorrect and showAccountNameError are worked out by the
 * caller and only displayed here. The minLength and maxLength from nameRules appear in two
 * strings.
 */
@Composable
fun CreateAccountDialog(
    nameRules: NameRules,
    visible: Boolean,
    onDismissRequest: () -> Unit,
    accountName: String,
    onChangeAccountName: (String) -> Unit,
    lengthIsCorrect: Boolean,
    showAccountNameError: Boolean,
    onClickCreate: () -> Unit,
) {
    // The Dialog sits inside FadeInFadeOutAnimation, so whether it is shown follows visible as
    // that animation handles it.
    FadeInFadeOutAnimation(visible) {
        // Turning off usePlatformDefaultWidth lets the column below set the width: the full screen
        // width minus 20dp of margin on each side.
        Dialog(
            properties = DialogProperties(
                usePlatformDefaultWidth = false
            ),
            onDismissRequest = onDismissRequest
        ) {
            // Modifier order matters here. The first padding is an outer margin drawn outside the
            // rounded background, and the second is inner spacing inside it. Swapping them would
            // move the background edge.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp)
                    .background(
                        color = AppTheme.colorScheme.background,
                        shape = RoundedCornerShape(16.dp)
                    )
                    .padding(start = 20.dp, top = 20.dp, end = 20.dp, bottom = 40.dp)
            ) {
                // The title has weight 1f, so it fills the leftover width and keeps the icon at
                // the end. The icon has a null contentDescription, so accessibility services treat
                // it as decorative.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    MegaBoldTextOnBackground(
                        text = stringResource(R.string.settings_accounts_create_account),
                        modifier = Modifier.weight(1f),
                    )
                    Icon(
                        imageVector = ImageVector.vectorResource(R.drawable.ic_about),
                        contentDescription = null,
                        tint = AppTheme.colorScheme.onSecondaryContainer,
                    )
                }
                // The placeholder formats the min and max lengths into its text. For example, with
                // 3 and 20 the resource receives those two numbers in that order.
                TextFieldAndName(
                    text = accountName,
                    onChangeText = onChangeAccountName,
                    label = stringResource(R.string.settings_accounts_create_account_dialog_text),
                    placeholder = stringResource(
                        R.string.settings_accounts_create_account_dialog_placeholder,
                        nameRules.minLength,
                        nameRules.maxLength
                    ),
                    modifier = Modifier.padding(top = 40.dp)
                )
                // The error text is always composed. When showAccountNameError is false it just
                // gets an empty string, so the layout keeps the same structure in both states.
                NormalTextError(
                    text = if (showAccountNameError) {
                        stringResource(R.string.settings_accounts_create_account_error)
                    } else {
                        ""
                    },
                    modifier = Modifier.padding(top = 4.dp)
                )
                // This rule line repeats the same min and max bounds, and it is drawn with a
                // gradient only while lengthIsCorrect is true.
                TextRules(
                    text = stringResource(
                        R.string.settings_accounts_create_account_dialog_length_is_correct,
                        nameRules.minLength,
                        nameRules.maxLength
                    ),
                    isGradient = lengthIsCorrect,
                    modifier = Modifier.padding(start = 16.dp),
                )
                // The 20dp gap is taken first, and the remaining width is split 2:3. For example,
                // a 320dp row leaves 300dp, giving Cancel 120dp and Create 180dp.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 50.dp),
                    horizontalArrangement = Arrangement.spacedBy(20.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    OutlinedButton(
                        text = stringResource(R.string.cancel),
                        modifier = Modifier
                            .weight(2f)
                            .height(40.dp),
                        textStyle = AppTheme.fonts.mediumSemiboldText.copy(
                            color = AppTheme.colorScheme.onSecondaryContainer
                        ),
                        shape = RoundedCornerShape(8.dp),
                        contentPadding = PaddingValues(4.dp),
                        onClick = onDismissRequest
                    )
                    // lengthIsCorrect reaches this button only as its gradient argument. This
                    // function itself does not hold back onClickCreate when the length is wrong.
                    GradientButton(
                        text = stringResource(R.string.create),
                        modifier = Modifier
                            .weight(3f)
                            .height(40.dp),
                        onClick = onClickCreate,
                        gradient = lengthIsCorrect,
                        shape = RoundedCornerShape(8.dp),
                    )
                }
            }
        }
    }
}
