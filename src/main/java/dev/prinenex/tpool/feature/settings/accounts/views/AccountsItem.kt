/*
 * Draws one account as a rounded surface row with three parts. A status dot comes first, then the
 * user name, which stretches to fill the remaining width. At the end is either a fixed label or
 * the account actions, chosen by status.
 */
package dev.prinenex.tpool.feature.settings.accounts.views

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import dev.prinenex.tpool.data_module.settings.Account
import dev.prinenex.tpool.data_module.settings.AccountStatus
import dev.prinenex.tpool.res_module.R
import dev.prinenex.tpool.ui.theme.AppTheme
import dev.prinenex.tpool.ui.theme.online
import dev.prinenex.tpool.ui_module.views.text.style.MediumTextSecondaryOnBackground

/**
 * The two callbacks are only forwarded to AccountActions, and are not used for Root or Current
 * accounts.
 */
@Composable
fun AccountsItem(
    account: Account,
    onClickDelete: (Account) -> Unit,
    onChangeStatus: (Account) -> Unit
) {
    // The background comes before the padding, so the 12dp horizontal inset sits inside the
    // rounded surface. The 52dp minimum height keeps short rows consistent.
    Row(
        modifier = Modifier
            .defaultMinSize(minHeight = 52.dp)
            .fillMaxWidth()
            .background(
                color = AppTheme.colorScheme.surface,
                shape = RoundedCornerShape(8.dp)
            )
            .padding(horizontal = 12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(
            modifier = Modifier
                .size(8.dp)
                .background(
                    color = when (account.status) {
                        // Current and Active get the online colour. Root and every other status
                        // fall through to onSecondaryContainer, so a Root account shows the muted
                        // dot.
                        AccountStatus.Current, AccountStatus.Active -> online
                        else -> AppTheme.colorScheme.onSecondaryContainer
                    },
                    shape = CircleShape
                )
        )

        // With weight(1f), the name takes all space between the dot and the trailing content,
        // pushing that content to the row's end.
        MediumTextSecondaryOnBackground(
            text = account.userName,
            modifier = Modifier
                .weight(1f)
                .padding(start = 4.dp)
        )

        // Root and Current show only a text label, with no delete or status controls. Any other
        // status, such as Active, gets AccountActions.
        when (account.status) {
            AccountStatus.Root -> AccountNoActions(
                text = stringResource(id = R.string.settings_accounts_root)
            )

            AccountStatus.Current -> AccountNoActions(text = stringResource(id = R.string.settings_accounts_current))
            else -> AccountActions(account = account, onClickDelete = onClickDelete, onChangeStatus = onChangeStatus)
        }
    }
}
