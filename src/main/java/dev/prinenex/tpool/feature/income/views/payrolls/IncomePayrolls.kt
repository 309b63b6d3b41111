/*
 * Shows a paginated payroll list under a three-column title row, all inside a fade animation
 * driven by isShow. The list's scroll state feeds a derived flag, and an effect keyed on that flag
 * and on payrolls calls getNextPage when no data has arrived yet or more records remain near the
 * end. Each row is drawn with the shared coin string.
 */
package dev.prinenex.tpool.feature.income.views.payrolls

import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import dev.prinenex.tpool.data_module.income.Payrolls
import dev.prinenex.tpool.res_module.R
import dev.prinenex.tpool.ui.animation.FadeInFadeOutAnimation
import dev.prinenex.tpool.ui.common.extension.bottomPaddingScreen

@Composable
fun IncomePayrolls(
    payrolls: Payrolls?,
    isShow: Boolean,
    coin: String,
    getNextPage: () -> Unit,
    modifier: Modifier = Modifier
) = FadeInFadeOutAnimation(isShow) {

    // This state is shared by the pagination check and the LazyColumn, so the check reads the real
    // scroll position.
    val state = rememberLazyListState()

    // True when the list is empty or its last visible item is within the last four items
    val shouldStartPaginate by remember {
        derivedStateOf {
            // Elvis binds tighter than >=. For example, with 20 items and last visible index 16,
            // 16 >= 16 is true.
            state.layoutInfo.totalItemsCount == 0 ||
                state.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0 >=
                state.layoutInfo.totalItemsCount - 4
        }
    }

    // Keying on payrolls reruns the check after each page arrives, so another page loads if the
    // end is still visible.
    LaunchedEffect(shouldStartPaginate, payrolls) {
        // && binds tighter than ||, so a null payrolls always requests the first page. With total
        // 50 and 20 loaded near the end, it fetches.
        if (payrolls == null || payrolls.total > payrolls.items!!.size && shouldStartPaginate) {
            getNextPage.invoke()
        }
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        IncomePayrollsTitleRow(
            title1 = stringResource(R.string.income_tab_payrolls_title_row_1),
            title2 = stringResource(R.string.income_tab_payrolls_title_row_2),
            title3 = stringResource(R.string.income_tab_payrolls_title_row_3),
            modifier = Modifier.fillMaxWidth()
        )

        // A null payrolls shows an empty list.
        val items = payrolls?.items ?: listOf()
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = state,
            contentPadding = PaddingValues(bottom = bottomPaddingScreen)
        ) {
            items(
                items = items,
            ) { payrollItem ->
                IncomePayrollsItem(payrollItem, coin)
            }
        }
    }
}
