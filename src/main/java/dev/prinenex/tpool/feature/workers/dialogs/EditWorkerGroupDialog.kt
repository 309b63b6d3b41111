package dev.prinenex.tpool.feature.workers.dialogs

import androidx.compose.foundation.BorderStroke
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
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
    // The confirm action stays disabled while the name is empty.
    ConfirmDialogContent(
        visible = isVisible,
        title = stringResource(R.string.workers_group_edit_group_title),
        onDismissRequest = onDismissRequest,
        onClickConfirm = onClickChange,
        confirmButtonText = stringResource(R.string.change),
        enableConfirmDisable = groupName.isNotEmpty()
    ) {
        // Runs once when this content enters composition, focusing the field so typing can start
        // at once.
        LaunchedEffect(Unit) {
            focusRequester.requestFocus()
        }
        // The value is rebuilt on every recomposition with the cursor at the end, and only the
        // text is passed back. Any cursor move or selection the user makes is lost, so typing
        // always appends.
        BasicTextFieldValue(
            value = TextFieldValue(
                text = groupName,
                selection = TextRange(groupName.length)
            ),
            onValueChange = remember(onChangeGroupName) { { onChangeGroupName(it.text) } },
            fieldModifier = Modifier.focusRequester(focusRequester),
            textStyle = AppTheme.fonts.normalText.copy(
                color = AppTheme.colorScheme.onBackground
            ),
            borderStroke = BorderStroke(1.dp, AppTheme.colorScheme.onSecondaryContainer)
        )
    }

}
