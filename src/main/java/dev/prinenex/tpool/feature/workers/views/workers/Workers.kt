/*
 * Shows a title row above a scrolling list of workers and asks for more pages as the user nears
 * the end. Scroll position feeds a derived flag, and an effect keyed on that flag and on the
 * loaded data calls getNextPage. Only the first row may play the worker animation.
 */
package dev.prinenex.tpool.feature.workers.views.workers

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import dev.prinenex.tpool.data_module.workers.WorkerGroup
import dev.prinenex.tpool.data_module.workers.WorkerItem
import dev.prinenex.tpool.data_module.workers.Workers
import dev.prinenex.tpool.ui.common.extension.bottomPaddingScreen

@Composable
fun Workers(
    workers: Workers?,
    selectedGroup: WorkerGroup,
    onClickWorkerEdit: (WorkerItem) -> Unit,
    getNextPage: () -> Unit,
    needShowWorkerAnimation: Boolean,
    completeShowWorkerAnimation: () -> Unit,
    onClickWorker:(WorkerItem) -> Unit,
    modifier: Modifier = Modifier
) {
    val state = rememberLazyListState()

    // True once the last visible item is within four items of the end of the list
    val shouldStartPaginate by remember {
        // derivedStateOf makes readers update only when the boolean flips, not on every scroll
        // frame. With 20 items, a last visible index of 16 gives 16 >= 16, so paging starts; an
        // empty list gives 0 >= -4, also true.
        derivedStateOf {
            (state.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0) >= state.layoutInfo.totalItemsCount - 4
        }
    }

    // Keying on workers reruns the check when a page arrives while the flag stays true, so a page
    // too short to fill the screen still leads to the next fetch.
    LaunchedEffect(shouldStartPaginate, workers) {
        // && binds before ||, so a null workers always fetches. With total 50 and 20 items near
        // the end it fetches; with 20 of 20 it stops.
        if (workers == null || workers.total > workers.items.size && shouldStartPaginate) {
            getNextPage()
        }
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        WorkersTitleRow()

        LazyColumn(
            modifier = Modifier
                .padding(top = 4.dp)
                .fillMaxSize(),
            state = state,
            contentPadding = PaddingValues(bottom = bottomPaddingScreen)
        ) {
            // Null workers renders no rows.
            itemsIndexed(workers?.items ?: emptyList()){ index, item ->
                WorkerItemView(
                    worker = item,
                    selectedGroup = selectedGroup,
                    onClickEdit = { onClickWorkerEdit(item) },
                    showWorkerAnimation = needShowWorkerAnimation && index == 0,
                    completeShowWorkerAnimation = completeShowWorkerAnimation,
                    onClickWorker = onClickWorker
                )
            }
        }
    }
}
