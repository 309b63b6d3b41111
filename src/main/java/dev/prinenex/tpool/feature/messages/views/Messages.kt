/*
 * Shows paged notifications in a reversed lazy column and asks for the next page as scrolling
 * nears the end, and tells each row whether its date differs from the next item's.
 */
package dev.prinenex.tpool.feature.messages.views

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import dev.prinenex.tpool.data_module.common.Paging
import dev.prinenex.tpool.data_module.notification.Notification
import dev.prinenex.tpool.ui.common.extension.bottomPaddingScreen

@Composable
fun Messages(
    paging: Paging<Notification>?,
    getNextPage: () -> Unit,
    modifier: Modifier = Modifier,
) {

    val state = rememberLazyListState()
    // True when the list is empty or the last visible item is within 4 of the end
    val shouldStartPaginate = remember {
        derivedStateOf {
            state.layoutInfo.totalItemsCount == 0 ||
                    (state.layoutInfo.visibleItemsInfo.lastOrNull()?.index
                        ?: 0) >= (state.layoutInfo.totalItemsCount - 4)
        }
    }

    // Rerunning on each change of the flag or of the paging object lets a newly loaded page that
    // still leaves the view near the end request another.
    LaunchedEffect(key1 = shouldStartPaginate.value, key2 = paging) {
        // A null paging means nothing is loaded yet, so the first page is requested at once;
        // loading stops once items.size reaches total.
        if (paging == null || (paging.total > paging.items.size && shouldStartPaginate.value))
            getNextPage()
    }

    LazyColumn(
        modifier = modifier,
        state = state,
        contentPadding = PaddingValues(bottom = bottomPaddingScreen),
        reverseLayout = true,
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        itemsIndexed(paging?.items ?: emptyList(), key = { _, item -> item.id }) { index, item ->
            val next = paging?.items?.getOrNull(index + 1)
            // With dates Mon, Mon, Tue the flags are false, true, true; a null date gives false
            // unless the item is last.
            MessageItem(
                item,
                next == null || (item.dateString != null && next.dateString != null && item.dateString != next.dateString)
            )
        }
    }
}
