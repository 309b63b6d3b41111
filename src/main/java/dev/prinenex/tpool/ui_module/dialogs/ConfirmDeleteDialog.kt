package dev.prinenex.tpool.ui_module.dialogs

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import dev.prinenex.tpool.ui.theme.AppTheme

/**
 * Confirmation sheet for a deletion: the title, an explanatory text, Cancel and the confirm
 * button labelled buttonText.
 */
@Composable
fun ConfirmDeleteDialog(
    visible: Boolean,
    title: String,
    text: String,
    onDismissRequest: () -> Unit,
    onClickButton: () -> Unit,
    buttonText: String
) {
    ConfirmDialogContent(
        visible = visible,
        title = title,
        onDismissRequest = onDismissRequest,
        onClickConfirm = onClickButton,
        confirmButtonText = buttonText
    ) {
        Text(
            text = text,
            style = AppTheme.fonts.normalText.copy(color = AppTheme.colorScheme.onSecondaryContainer)
        )
    }
}
