/*
 * Lays out the accounts settings page as one vertical column: a toolbar with a back button, the
 * account list, and a full-width create button under the list. The screen keeps no state of its
 * own. It reads only `state.accounts` from AccountsState, and it passes each user action (next
 * page, delete, status change, create) straight up through the callbacks it was given.
 */
package dev.prinenex.tpool.feature.settings.accounts

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import dev.prinenex.tpool.data_module.settings.Account
import dev.prinenex.tpool.feature.settings.accounts.views.Accounts
import dev.prinenex.tpool.res_module.R
import dev.prinenex.tpool.ui.common.extension.bottomNavigationPadding
import dev.prinenex.tpool.ui.navigation.LocalNavController
import dev.prinenex.tpool.ui_module.views.button.GradientButton
import dev.prinenex.tpool.ui_module.views.toolbar.NavigationToolbar

@Composable
fun AccountsScreen(
    state: AccountsState,
    getNextPage: () -> Unit,
    onClickDelete: (Account) -> Unit,
    onChangeStatus: (Account) -> Unit,
    onClickCreateCreate: () -> Unit,
) {
    val navigationController = LocalNavController.current
    // The remember call is keyed on the nav controller, so the same back lambda is reused across
    // recompositions until the controller changes. If no controller is provided, the safe call
    // makes back do nothing.
    val onBackClick: () -> Unit = remember(navigationController) { { navigationController?.popBackStack() } }
    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .bottomNavigationPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        NavigationToolbar(
            onClickBack = onBackClick,
            text = stringResource(R.string.settings_accounts),
        )
        // `weight(1f)` gives the list all the height left after the toolbar and the 60 dp button,
        // which keeps the button at the bottom. `state.accounts` may still be null here, and it is
        // passed through unchanged.
        Accounts(
            accounts = state.accounts,
            getNextPage = getNextPage,
            onClickDelete = onClickDelete,
            onChangeStatus =onChangeStatus,
            modifier = Modifier
                .padding(top = 20.dp)
                .weight(1f).fillMaxWidth()
        )
        GradientButton(
            onClick = onClickCreateCreate,
            text = stringResource(R.string.settings_accounts_create_account),
            modifier = Modifier
                .fillMaxWidth()
                .height(60.dp)
        )
    }
}
