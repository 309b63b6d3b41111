/*
 * Shows a bottom sheet that lists notification emails, each with a delete action, and below the
 * list a text field and a button for adding a new address. The composable keeps no state of its
 * own: the caller supplies the visibility flag, the email list, the draft text and its validity
 * flag, and it gets back each user action through callbacks. Typed text goes out through
 * onChangeNewEmail and shows only once the caller passes it back as newEmail, while the button
 * hands the add action to onClickAddEmail.
 */
package dev.prinenex.tpool.feature.settings.notification.emails_dialog

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import dev.prinenex.tpool.data_module.settings.NotificationEmail
import dev.prinenex.tpool.res_module.R
import dev.prinenex.tpool.ui.theme.AppTheme
import dev.prinenex.tpool.ui_module.dialogs.list_dialog.views.ItemsDialogTitle
import dev.prinenex.tpool.ui_module.views.button.GradientButton
import dev.prinenex.tpool.ui_module.views.text.OutlinedTextField
import dev.prinenex.tpool.ui_module.views.text.style.MediumTextOnBackground

/**
 * isEmail reaches the add button only as its gradient argument, while the button's click always
 * goes to onClickAddEmail.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun NotificationEmailsDialog(
    isVisible: Boolean,
    onDismissRequest: () -> Unit,
    emails: List<NotificationEmail>,

    newEmail: String,
    isEmail: Boolean,
    onChangeNewEmail: (String) -> Unit,

    onClickDelete: (NotificationEmail) -> Unit,

    onClickAddEmail: () -> Unit,
) {
    // When isVisible is false nothing is composed, so the remembered sheet state is dropped and
    // each reopening starts from a new state.
    if (isVisible) {
        // Passing true to rememberModalBottomSheetState skips the partially expanded state so the
        // sheet opens fully, and the empty dragHandle lambda replaces the default handle with
        // nothing.
        ModalBottomSheet(
            onDismissRequest = onDismissRequest,
            modifier = Modifier.padding(top = 40.dp),

            sheetState = rememberModalBottomSheetState(true),
            dragHandle = {},
            shape = RoundedCornerShape(topStart = 40.dp, topEnd = 40.dp),
            containerColor = AppTheme.colorScheme.surfaceContainer,
        ) {
            // For example, three emails give 3 * 57 + 226 = 397 dp, and an empty list gives 226 dp
            // for the title, label, field and button.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier
                    .padding(
                        start = 12.dp,
                        end = 12.dp,
                        top = 0.dp,
                        bottom = 32.dp
                    )
                    // Height grows with the number of listed emails
                    .height((emails.size * 57 + 226).dp)
            ) {
                ItemsDialogTitle(
                    title = stringResource(R.string.notification_send_email_notification),
                    modifier = Modifier.padding(bottom = 20.dp)
                )
                // weight(1f) gives the list whatever height the fixed-size children leave inside
                // the Column, and rows are 16 dp apart.
                LazyColumn(Modifier.weight(1f).fillMaxWidth(), contentPadding = PaddingValues(top = 16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
                    // Each row's delete lambda captures its own email, so the caller learns which
                    // entry to remove.
                    items(emails) { email ->
                        NotificationEmailDialogItem(
                            email = email,
                            {},
                            onClickDelete = {onClickDelete(email)}
                        )
                    }
                }
                MediumTextOnBackground(
                    text = stringResource(R.string.notification_add_new_email),
                    modifier = Modifier
                        .padding(top = 16.dp)
                        .height(26.dp)
                )

                // The field shows newEmail as given, so it changes only after the caller updates
                // that value from onChangeNewEmail.
                OutlinedTextField(
                    text = newEmail,
                    onChangeText = onChangeNewEmail,
                    textStyle = AppTheme.fonts.normalText.copy(color = AppTheme.colorScheme.onBackground),
                    modifier = Modifier
                        .padding(top = 4.dp),
                    placeholder = stringResource(R.string.notification_add_new_email_placeholder),
                    borderStroke = BorderStroke(1.dp, AppTheme.colorScheme.onSecondaryContainer)
                )

                // The button fills the width of the sheet at a fixed 42 dp height and is the last
                // child of the Column.
                GradientButton(
                    onClick = onClickAddEmail,
                    gradient = isEmail,
                    shape = RoundedCornerShape(8.dp),
                    text = stringResource(R.string.add),
                    modifier = Modifier
                        .padding(top = 16.dp)
                        .fillMaxWidth()
                        .height(42.dp)
                )
            }
        }
    }
}
