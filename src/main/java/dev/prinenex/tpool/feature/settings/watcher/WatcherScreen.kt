/*
 * Renders the watcher settings screen: a back toolbar, a scrolling list of watchers under a
 * leading text item, and a create button below the list. The list drives its own paging: a derived
 * flag tracks whether the last visible row is near the end, and an effect keyed on that flag and
 * the current watchers asks the caller for the next page. Row actions and the create button go
 * straight out through the caller's callbacks, so the screen keeps no watcher state beyond scroll
 * position.
 */
package dev.prinenex.tpool.feature.settings.watcher

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import dev.prinenex.tpool.data_module.settings.Watcher
import dev.prinenex.tpool.feature.settings.watcher.views.WatcherItem
import dev.prinenex.tpool.res_module.R
import dev.prinenex.tpool.ui.common.extension.bottomNavigationPadding
import dev.prinenex.tpool.ui.navigation.LocalNavController
import dev.prinenex.tpool.ui_module.views.button.GradientButton
import dev.prinenex.tpool.ui_module.views.toolbar.NavigationToolbar

@Composable
fun WatcherScreen(
    state: WatcherState,
    getNextPage: () -> Unit,
    onClickChange: (Watcher) -> Unit,
    onSwipeDelete: (Watcher) -> Unit,
    onClickCreateWatcher: () -> Unit
) {
    val nav = LocalNavController.current
    val scrollState = rememberLazyListState()

    // Paginate when the list is empty or the last visible item is near the end
    val shouldStartPaginate = remember {
        derivedStateOf {
            if (scrollState.layoutInfo.totalItemsCount == 0) {
                return@derivedStateOf true
            }

            // If no item is visible, index 0 is used for the comparison below.
            val index = scrollState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0
            // The leading text item adds one to the count. With 20 watchers the count is 21, so
            // paging starts once index 17 is visible.
            index >= scrollState.layoutInfo.totalItemsCount - 4
        }
    }

    // Keying on the watchers as well restarts the effect after each loaded page, so another page
    // is requested even when the flag stayed true throughout.
    LaunchedEffect(shouldStartPaginate.value, state.watchers) {
        val watchers = state.watchers

        // A null value means nothing is loaded yet and always fetches; otherwise paging goes on
        // only while total exceeds the loaded count, e.g. total 45 with 40 items fetches, while 45
        // with 45 stops.
        if (watchers == null || (watchers.total > watchers.items.size && shouldStartPaginate.value)) {
            getNextPage()
        }
    }

    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .bottomNavigationPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        NavigationToolbar(
            onClickBack = {
                nav?.popBackStack()
            },
            text = stringResource(id = R.string.settings_watcher)
        )

        // Weight 1 gives the list the height left after the toolbar, keeping the button below it
        // on screen.
        LazyColumn(
            modifier = Modifier.weight(weight = 1F),
            state = scrollState
        ) {
            item { WatcherTextItem() }

            // Before the first page arrives this list is empty, so only the text item shows.
            items(state.watchers?.items ?: listOf()) { watcher ->
                WatcherItem(
                    watcher = watcher,
                    onClickChange = { onClickChange(watcher) },
                    onSwipeDelete = { onSwipeDelete(watcher) },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 8.dp),
                )
            }
        }

        GradientButton(
            text = stringResource(id = R.string.watcher_create),
            onClick = onClickCreateWatcher,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 20.dp)
                .height(60.dp),
        )
    }
}
