/*
 * Shows worker groups in a modal bottom sheet, filtered by the search text, and loads more pages
 * as the user scrolls. The sheet appears only for ShowGroups or ShowSelectGroup. showGroupsContent
 * switches between a manage mode (groups title, create button, editable rows) and a select mode. A
 * derived scroll flag and the loaded page together trigger getNextPage through a LaunchedEffect.
 * Clicks, search edits and animation completion are all passed back through the caller's
 * callbacks.
 */
package dev.prinenex.tpool.feature.workers.dialogs.groups

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Surface
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import dev.prinenex.tpool.data_module.workers.WorkerGroup
import dev.prinenex.tpool.feature.workers.dialogs.groups.views.GroupDialogItemView
import dev.prinenex.tpool.feature.workers.dialogs.groups.views.GroupDialogSearchAndCreate
import dev.prinenex.tpool.feature.workers.dialogs.groups.views.GroupDialogTitle
import dev.prinenex.tpool.res_module.R
import dev.prinenex.tpool.ui.animation.ExpandShrinkVertically
import dev.prinenex.tpool.ui.theme.AppTheme

/**
 * Both defaults are computed from state when the function is called. showGroupsContent is false
 * only for the select state, and the animated group is the first loaded one whose id is not
 * "default".
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun WorkerGroupsDialog(
    state: WorkerGroupsState,
    showGroupsContent: Boolean = state.groupsDialogState == WorkerDialogState.ShowGroups || state.groupsDialogState == WorkerDialogState.HideGroups,
    onDismissRequest: () -> Unit,
    onChangeSearchText: (String) -> Unit,
    getNextPage: () -> Unit,
    onClickGroupCreate: () -> Unit,
    onClickGroup: (WorkerGroup) -> Unit,
    onClickGroupEdit: (WorkerGroup) -> Unit,
    onClickGroupDelete: (WorkerGroup) -> Unit,
    completeShowWorkerGroupAnimation: () -> Unit,
    workerGroupIdShowAnimation: String? = state.workerGroups?.workerGroups?.firstOrNull { it.groupId != "default" }?.groupId
) {
    // The same list state feeds both the pagination flag and the LazyColumn, so the flag reflects
    // what that list actually lays out.
    val lazyListState = rememberLazyListState()
    // True when the list is empty or the last visible item is within the last four items
    val shouldStartPaginate = remember {
        // derivedStateOf re-reads layout info on every scroll, but readers only react when the
        // Boolean flips. Example: with 20 items, last visible index 16 gives 16 >= 16, which is
        // true, while index 15 gives false.
        derivedStateOf {
            if (lazyListState.layoutInfo.totalItemsCount == 0) {
                true
            } else {
                // If nothing is visible yet, index 0 is used, so short lists of up to four items
                // count as near the end.
                val lastVisibleItem = lazyListState.layoutInfo.visibleItemsInfo.lastOrNull()
                (lastVisibleItem?.index ?: 0) >= (lazyListState.layoutInfo.totalItemsCount - 4)
            }
        }
    }
    // Keying on workerGroups restarts the effect after each page arrives. If the list is still
    // near its end, the next page is then requested without waiting for another scroll.
    LaunchedEffect(shouldStartPaginate.value, state.workerGroups) {
        // A null page means nothing is loaded, so the first page is always fetched. After that,
        // paging happens only while total exceeds the loaded count. totalItemsCount counts
        // filtered rows, so a narrow search can also trigger loading.
        if (
            state.workerGroups == null ||
            (state.workerGroups.total > state.workerGroups.workerGroups.size &&
                    shouldStartPaginate.value)
        ) {
            getNextPage.invoke()
        }
    }

    // In HideGroups the composable stays active, so pagination keeps running even though no sheet
    // is drawn.
    if (state.groupsDialogState == WorkerDialogState.ShowGroups || state.groupsDialogState == WorkerDialogState.ShowSelectGroup) {
        ModalBottomSheet(
            onDismissRequest = onDismissRequest,
            modifier = Modifier
                .statusBarsPadding()
                .padding(top = 12.dp),
            sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
            shape = RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp),
            containerColor = AppTheme.colorScheme.surfaceContainer,
            dragHandle = {
                Surface(
                    modifier = Modifier
                        .width(32.dp)
                        .height(4.dp),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    shape = MaterialTheme.shapes.extraLarge
                ) { }
            }
        ) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(bottom = 60.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                GroupDialogTitle(
                    title = stringResource(
                        if (showGroupsContent) R.string.workers_groups_title else R.string.workers_select_group_title
                    )
                )
                // The create button appears only in manage mode.
                GroupDialogSearchAndCreate(
                    searchText = state.searchText,
                    onChangeSearchText = onChangeSearchText,
                    onClickGroupCreate = onClickGroupCreate,
                    modifier = Modifier.padding(16.dp, 16.dp, 16.dp),
                    showCreateButton = showGroupsContent
                )
                LazyColumn(
                    state = lazyListState,
                    contentPadding = PaddingValues(bottom = 20.dp)
                ) {
                    // Matching is a case-insensitive substring test on the name, so an empty
                    // search keeps every loaded group. For example, "Dev" matches "devops".
                    itemsIndexed(
                        state.workerGroups?.workerGroups?.filter {
                            it.name.lowercase().contains(state.searchText.lowercase())
                        } ?: emptyList()
                    ) { _, item ->
                        ExpandShrinkVertically(visible = !state.deleteWorkerIds.contains(item.groupId)) {
                            // Rows listed in deleteWorkerIds stay in the list but collapse through
                            // ExpandShrinkVertically. The preview runs only on the chosen group,
                            // and only while needShowWorkerGroupAnimation is set.
                            GroupDialogItemView(
                                workerGroup = item,
                                isEditable = showGroupsContent,
                                onClickGroup = { onClickGroup.invoke(item) },
                                onClickEdit = { onClickGroupEdit.invoke(item) },
                                onClickDelete = { onClickGroupDelete.invoke(item) },
                                showPreview = (workerGroupIdShowAnimation != null
                                        && workerGroupIdShowAnimation == item.groupId
                                        && state.needShowWorkerGroupAnimation),
                                completeShowWorkerGroupAnimation = completeShowWorkerGroupAnimation
                            )
                        }
                    }
                }
            }
        }
    }
}
