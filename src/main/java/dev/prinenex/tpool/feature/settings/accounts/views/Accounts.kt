/*
 * Shows the settings account list, with a placeholder for when there are no accounts. The
 * placeholder and the paged list are stacked in one Box, and both are sized to match the parent.
 * The placeholder can therefore fade in over the same area the list occupies.
 */
package dev.prinenex.tpool.feature.settings.accounts.views

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import dev.prinenex.tpool.data_module.settings.Account
import dev.prinenex.tpool.data_module.settings.Accounts

/**
 * Список аккаунтов.
 */
@Composable
fun Accounts(
    accounts: Accounts?,
    getNextPage: () -> Unit,
    onClickDelete: (Account) -> Unit,
    onChangeStatus: (Account) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The modifier from the caller goes on the Box, so the caller controls the size of both
    // layers.
    Box(modifier = modifier) {
        // A null Accounts and an Accounts with an empty list both count as empty.
        AccountsEmpty(
            visible = accounts == null || accounts.accounts.isEmpty(),
            modifier = Modifier.matchParentSize()
        )

        // The list is always composed, even when accounts is null. It is declared after the
        // placeholder, so it draws on top of it in the Box.
        AccountsList(
            accounts = accounts,
            getNextPage = getNextPage,
            onClickDelete = onClickDelete,
            onChangeStatus = onChangeStatus,
            modifier = Modifier.matchParentSize()
        )
    }
}
