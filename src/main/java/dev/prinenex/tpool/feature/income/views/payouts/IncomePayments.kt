/*
 * Shows a paged list of payouts under a three-column header, and fades the list in and out with
 * `visible`. The scroll position feeds a derived near-end flag. A keyed effect then calls
 * `getNextPage` while `payouts` is null, or while more items remain than are loaded. Each new
 * `payouts` value reruns that check.
 */
package dev.prinenex.tpool.feature.income.views.payouts

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import dev.prinenex.tpool.data_module.income.PayoutItem
import dev.prinenex.tpool.data_module.income.Payouts
import dev.prinenex.tpool.res_module.R
import dev.prinenex.tpool.ui.animation.FadeInFadeOutAnimation
import dev.prinenex.tpool.ui.common.extension.bottomPaddingScreen

@Composable
fun IncomePayments(
    payouts: Payouts?,
    visible: Boolean,
    getNextPage: () -> Unit,
    onClick:(PayoutItem)->Unit,
    modifier: Modifier = Modifier
) {
    FadeInFadeOutAnimation(visible = visible) {
        val state = rememberLazyListState()
        // True when the list is empty or the last visible item is within four items of the end
        val shouldStartPaginate = remember {
            // With 20 loaded rows, for example, the flag turns true once the last visible index
            // reaches 16. `derivedStateOf` only signals when the boolean flips, not on every
            // scroll frame.
            derivedStateOf {
                state.layoutInfo.totalItemsCount == 0 || state.layoutInfo.visibleItemsInfo.lastOrNull()?.index
                    ?: 0 >= (state.layoutInfo.totalItemsCount - 4)
            }
        }
        // Keying on `payouts` too reruns the check after a page lands, so if the user is still
        // near the end the next page is requested without more scrolling.
        LaunchedEffect(key1 = shouldStartPaginate.value, key2 = payouts) {
            // A null `payouts` requests the first page. Otherwise fetching stops once `total` no
            // longer exceeds the loaded item count.
            if (payouts == null || (payouts.total >payouts.items.size && shouldStartPaginate.value)) getNextPage()
        }
        Column(modifier = modifier){
            IncomePaymentsTitleRow(
                stringResource(id = R.string.income_tab_payouts_title_row_1),
                stringResource(id = R.string.income_tab_payouts_title_row_2),
                stringResource(id = R.string.income_tab_payouts_title_row_3),
                modifier = Modifier.fillMaxWidth()
            )
            LazyColumn(
                Modifier.fillMaxSize(),
                state = state,
                contentPadding = PaddingValues(bottom = bottomPaddingScreen)
            ) {
                // A null `payouts` renders no rows, leaving only the header.
                items(
                    payouts?.items ?: emptyList()
                ) {
                    // Each row's click passes its own `PayoutItem` to `onClick`.
                    IncomePaymentItem(payout = it, onClick = {onClick(it)})
                }
            }
        }

    }
}
