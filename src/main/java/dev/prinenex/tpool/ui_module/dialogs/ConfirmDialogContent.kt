/*
 * Shows a modal bottom sheet asking the user to confirm an action, with a heading, caller-supplied
 * content and a two-button row. Visibility is driven entirely by the caller: neither button hides
 * the sheet, so the caller must set visible to false from onDismissRequest or from its confirm
 * handler.
 */
package dev.prinenex.tpool.ui_module.dialogs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import dev.prinenex.tpool.res_module.R
import dev.prinenex.tpool.ui.theme.AppTheme
import dev.prinenex.tpool.ui_module.views.button.GradientButton
import dev.prinenex.tpool.ui_module.views.button.OutlinedButton

/**
 * Bottom sheet with a title, the caller's content and Cancel / confirm buttons. Cancel only
 * dismisses; the confirm button is plain and not clickable while enableConfirmDisable is false.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ConfirmDialogContent(
    visible: Boolean,
    title: String,
    onDismissRequest: () -> Unit,
    onClickConfirm: () -> Unit,
    confirmButtonText: String,
    enableConfirmDisable: Boolean = true,
    height: Int? = null,
    contain: @Composable () -> Unit
) {
    // Returning early takes the sheet and its remembered state out of composition, so each time
    // visible turns true the sheet starts fresh.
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
            verticalArrangement = Arrangement.spacedBy(20.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = title,
                style = AppTheme.fonts.megaBoldText.copy(color = AppTheme.colorScheme.onBackground)
            )

            // height is in dp; with null the content takes its own height, and with a value the
            // content area is fixed to it.
            Column(modifier = if (height != null) Modifier.height(height.dp) else Modifier) {
                contain()
            }

            // Weights 2 and 3 split the width left after the 20.dp gap, e.g. a 335.dp row gives
            // 126.dp to Cancel and 189.dp to confirm.
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(20.dp),
                modifier = Modifier.fillMaxWidth()
            ) {
                // Cancel reuses onDismissRequest, the same callback the sheet fires on a swipe or
                // an outside tap.
                OutlinedButton(
                    text = stringResource(id = R.string.cancel),
                    modifier = Modifier
                        .weight(2f)
                        .height(40.dp),
                    onClick = onDismissRequest,
                    shape = RoundedCornerShape(8.dp),
                )
                GradientButton(
                    modifier = Modifier
                        .weight(3f)
                        .height(40.dp),
                    text = confirmButtonText,
                    onClick = onClickConfirm,
                    gradient = enableConfirmDisable,
                    shape = RoundedCornerShape(8.dp),
                )
            }
        }
    }
}
