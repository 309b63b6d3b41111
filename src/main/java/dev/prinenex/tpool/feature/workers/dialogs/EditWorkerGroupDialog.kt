/*
 * Shows a confirmation dialog for renaming a worker group, with one text field that takes focus
 * when shown. The caller owns the name: each edit goes out through onChangeGroupName and comes
 * back as groupName on recomposition. A local TextFieldValue holds the cursor and selection next
 * to that name. Confirm calls onClickChange, and dismissal calls onDismissRequest.
 */
package dev.prinenex.tpool.feature.workers.dialogs

import androidx.compose.foundation.BorderStroke
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp

import dev.prinenex.tpool.res_module.R
import dev.prinenex.tpool.ui.theme.AppTheme
import dev.prinenex.tpool.ui_module.dialogs.ConfirmDialogContent
import dev.prinenex.tpool.ui_module.views.text.BasicTextFieldValue

@Composable
internal fun EditWorkerGroupDialog(
    isVisible: Boolean,
    onDismissRequest: () -> Unit,
    groupName: String,
    onChangeGroupName: (String) -> Unit,
    onClickChange: () -> Unit
) {
    val focusRequester = remember {
        FocusRequester()
    }
    // Seeded only from the first groupName because remember has no key; for "Team" the cursor
    // starts at 4, after the last letter.
    var textFieldValue by remember {
        mutableStateOf(TextFieldValue(text = groupName, selection = TextRange(groupName.length)))
    }
    // The confirm action stays disabled while the name is empty.
    ConfirmDialogContent(
        visible = isVisible,
        title = stringResource(R.string.workers_group_edit_group_title),
        onDismissRequest = onDismissRequest,
        onClickConfirm = onClickChange,
        confirmButtonText = stringResource(R.string.change),
        enableConfirmDisable = groupName.isNotEmpty()
    ) {
        // Keyed on Unit, so focus is requested once when this content enters composition, not on
        // every edit.
        LaunchedEffect(Unit) {
            focusRequester.requestFocus()
        }
        // The value keeps the user's cursor and selection; when the name changes from outside,
        // it is rebuilt with the cursor at the end. Only the text is passed back.
        val fieldValue = if (textFieldValue.text == groupName) {
            textFieldValue
        } else {
            // For example, if the local text is "Team" and the caller sets "Crew", the field shows
            // "Crew" with the cursor at 4; this value is not stored locally until the next edit.
            TextFieldValue(text = groupName, selection = TextRange(groupName.length))
        }
        BasicTextFieldValue(
            value = fieldValue,
            onValueChange = remember(onChangeGroupName) {
                {
                    // Stored before the callback so that, if the caller accepts the text
                    // unchanged, the next comparison matches and the user's selection is kept.
                    textFieldValue = it
                    onChangeGroupName(it.text)
                }
            },
            fieldModifier = Modifier.focusRequester(focusRequester),
            textStyle = AppTheme.fonts.normalText.copy(
                color = AppTheme.colorScheme.onBackground
            ),
            borderStroke = BorderStroke(1.dp, AppTheme.colorScheme.onSecondaryContainer)
        )
    }

}
