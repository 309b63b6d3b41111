/*
 * Shows a scrollable list of accounts and asks for more pages as the user nears the end. Scroll
 * position feeds a derived flag, and that flag together with the accounts value restarts an effect
 * that calls getNextPage. Each row passes delete and status actions to the callbacks.
 */
package dev.prinenex.tpool.feature.settings.accounts.views

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import dev.prinenex.tpool.data_module.settings.Account
import dev.prinenex.tpool.data_module.settings.Accounts
import dev.prinenex.tpool.ui.animation.FadeInFadeOutAnimation

@Composable
fun AccountsList(
    accounts: Accounts?,
    getNextPage: () -> Unit,
    onClickDelete: (Account) -> Unit,
    onChangeStatus: (Account) -> Unit,
    modifier: Modifier = Modifier
) {
    val lazyListState = rememberLazyListState()

    // True when the list is empty or the last visible item is within the last four items
    val shouldStartPaginate = remember {
        derivedStateOf {
            // With 20 items and last visible index 16, 16 >= 20 - 4 holds, so paging starts.
            if (lazyListState.layoutInfo.totalItemsCount != 0) {
                (lazyListState.layoutInfo.visibleItemsInfo.lastOrNull()?.index
                    ?: 0) >= (lazyListState.layoutInfo.totalItemsCount - 4)
            } else true
        }
    }

    // Keying on accounts restarts the effect when a page arrives, so loading can continue while
    // the view stays near the end.
    LaunchedEffect(key1 = shouldStartPaginate.value, key2 = accounts) {
        // Null means nothing has loaded yet. Fetching stops once the loaded size reaches total.
        if (accounts == null || (accounts.total > accounts.accounts.size && shouldStartPaginate.value)) {
            getNextPage()
        }
    }

    // The list stays hidden while accounts is null or empty.
    FadeInFadeOutAnimation(visible = accounts?.accounts?.isNotEmpty() == true, modifier = modifier) {
        LazyColumn(
            modifier = modifier,
            state = lazyListState,
            contentPadding = PaddingValues(bottom = 20.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            items(accounts?.accounts ?: listOf()) { account ->
                AccountsItem(account, onClickDelete, onChangeStatus)
            }
        }
    }
}
