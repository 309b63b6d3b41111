/*
 * Shows a dialog where the user picks watcher options for one account, then confirms or cancels.
 * The composable wraps a full-width Dialog in a fade animation driven by visible, and keeps the
 * two option toggles as local state. Switching accounts is handed to the caller through
 * onChangeSelectAccountDialogVisible. On confirm, it packs the selected account id and a
 * permission code built from the toggles into a CreateWatcher and passes it to
 * onClickCreateWatcher. Cancel and outside dismissal both call onDismissRequest.
 */
package dev.prinenex.tpool.feature.settings.watcher.dialogs

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import dev.prinenex.tpool.data_module.settings.CreateWatcher
import dev.prinenex.tpool.data_module.settings.SettingsAccount
import dev.prinenex.tpool.feature.settings.watcher.views.CreateWatcherDialogAccounts
import dev.prinenex.tpool.feature.settings.watcher.views.WatcherDialogItem
import dev.prinenex.tpool.res_module.R
import dev.prinenex.tpool.ui.animation.FadeInFadeOutAnimation
import dev.prinenex.tpool.ui.theme.AppTheme
import dev.prinenex.tpool.ui_module.views.button.OutlinedAndGradientButtons
import dev.prinenex.tpool.ui_module.views.text.style.MegaBoldTextOnBackground

/**
 * selectedAccount comes from the caller and is only shown and read here; its id becomes the
 * accountId of the created watcher.
 */
@Composable
fun CreateWatcherDialog(
    visible: Boolean,
    onDismissRequest: () -> Unit,
    onChangeSelectAccountDialogVisible: () -> Unit,
    selectedAccount: SettingsAccount,
    onClickCreateWatcher: (CreateWatcher) -> Unit
) {
    FadeInFadeOutAnimation(visible = visible) {
        // usePlatformDefaultWidth = false drops the platform's default dialog width. The Column's
        // fillMaxWidth then spans the window, minus the 20dp outer margin.
        Dialog(
            onDismissRequest = onDismissRequest,
            properties = DialogProperties(
                usePlatformDefaultWidth = false
            )
        ) {
            // Both toggles start selected and are remembered inside the Dialog content. They reset
            // to true whenever this content leaves and re-enters composition.
            var hashSelected by remember { mutableStateOf(true) }
            var payrollsSelected by remember { mutableStateOf(true) }

            // Modifier order matters here. The first padding sits outside the rounded background
            // as a margin, and the second is inner spacing drawn on top of it.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp)
                    .background(
                        shape = RoundedCornerShape(16.dp),
                        color = AppTheme.colorScheme.background
                    )
                    .padding(
                        start = 20.dp,
                        top = 20.dp,
                        end = 20.dp,
                        bottom = 40.dp
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // weight(1f) gives the title all the width left in the Row, which pushes the
                    // account selector to the end edge.
                    MegaBoldTextOnBackground(
                        text = stringResource(R.string.watcher_create_dialog_title),
                        modifier = Modifier
                            .weight(1f)
                    )
                    CreateWatcherDialogAccounts(
                        selectedAccount = selectedAccount,
                        onChangeSelectAccountDialogVisible = onChangeSelectAccountDialogVisible
                    )
                }

                // At least one of the two options always stays selected
                val hashText = stringResource(R.string.watcher_create_dialog_hash)
                // If payrolls is off and the user unchecks hash, hashSelected becomes false and
                // both are off. payrollsSelected is then forced back to true, so the pair never
                // ends with nothing selected.
                WatcherDialogItem(
                    text = hashText,
                    checked = hashSelected,
                    onCheckedChange = {
                        hashSelected = it
                        if (!payrollsSelected && !hashSelected)
                            payrollsSelected = true
                    },
                    modifier = Modifier
                        .padding(
                            top = 20.dp
                        )
                )

                val payrollsText = stringResource(R.string.watcher_create_dialog_payrolls)
                // This mirrors the hash handler. Unchecking payrolls while hash is off turns hash
                // back on.
                WatcherDialogItem(
                    text = payrollsText,
                    checked = payrollsSelected,
                    onCheckedChange = {
                        payrollsSelected = it
                        if (!payrollsSelected && !hashSelected)
                            hashSelected = true
                    },
                    modifier = Modifier
                        .padding(
                            top = 10.dp
                        )
                )

                // Type: 1 = hash only, 2 = payrolls only, 3 = both
                val onCreate = remember(onClickCreateWatcher, selectedAccount) {
                    { onClickCreateWatcher(
                        CreateWatcher(
                            accountId = selectedAccount.id,
                            permissions = if (hashSelected && !payrollsSelected)
                                1
                            else if (!hashSelected && payrollsSelected)
                                2
                            else if (hashSelected && payrollsSelected)
                                3
                            else
                                0
                        )
                    )}
                }

                // onCreate reads hashSelected and payrollsSelected when it is clicked, because the
                // lambda captures their state delegates. Being remembered only on the callback and
                // account does not freeze the toggles. For example, hash on and payrolls off sends
                // permissions 1.
                OutlinedAndGradientButtons(
                    onClickNo = onDismissRequest,
                    onClickOk = onCreate,
                    modifier = Modifier
                        .padding(
                            top = 140.dp
                        )
                )
            }
        }
    }
}
