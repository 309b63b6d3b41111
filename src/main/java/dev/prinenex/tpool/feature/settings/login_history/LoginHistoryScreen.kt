/*
 * Shows a scrolling list of login history entries from the view model's state and asks for further
 * pages as the user nears the end. The UI state is collected with lifecycle awareness. A derived
 * flag watches the list layout to tell when the end is close. An effect keyed on that flag and on
 * the loaded histories sends GetNextPage to the view model. A toolbar above the list goes back.
 */
package dev.prinenex.tpool.feature.settings.login_history

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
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
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import dev.prinenex.tpool.feature.settings.login_history.views.LoginHistoryItem
import dev.prinenex.tpool.res_module.R
import dev.prinenex.tpool.ui.common.extension.bottomPaddingScreen
import dev.prinenex.tpool.ui.navigation.LocalNavController
import dev.prinenex.tpool.ui_module.views.toolbar.NavigationToolbar

@Composable
fun LoginHistoryScreen(
    model: LoginHistoryViewModel = hiltViewModel()
) {
    val controller = LocalNavController.current

    val state = model.uiState.collectAsStateWithLifecycle()

    val listState = rememberLazyListState()

    // True when the list is empty or the last visible item is within 4 items of the end
    val shouldStartPaginateState = remember {
        derivedStateOf {
            // An empty list counts as near the end, so the first page is requested before anything
            // is laid out.
            if (listState.layoutInfo.totalItemsCount == 0) return@derivedStateOf true
            val lastVisibleItem = listState.layoutInfo.visibleItemsInfo.lastOrNull()
            // For example, with 20 items, reaching visible index 16 triggers loading. A missing
            // last item is treated as index 0, so a list of 4 or fewer items always triggers.
            when {
                (lastVisibleItem?.index
                    ?: 0) >= listState.layoutInfo.totalItemsCount - 4 -> true

                else -> false
            }
        }
    }

    val uiState = state.value
    val shouldStartPaginate = shouldStartPaginateState.value
    val loginHistories = uiState.loginHistories

    // Keying on the histories too makes each newly loaded page re-check the condition, even while
    // the flag stays true.
    LaunchedEffect(shouldStartPaginate, loginHistories) {
        // && binds tighter than ||, so the scroll check applies only when some histories are
        // loaded and total exceeds the loaded count. A null value always requests a page.
        if (uiState.loginHistories == null || uiState.loginHistories.total > uiState.loginHistories.items.size && shouldStartPaginateState.value) {
            model.handleUiEvent(LoginHistoryUiEvent.GetNextPage)
        }
    }

    Column(
        modifier = Modifier.padding(horizontal = 16.dp),
    ) {
        // The back action does nothing when no nav controller is provided.
        NavigationToolbar(
            onClickBack = {
                controller?.popBackStack()
            },
            text = stringResource(R.string.settings_login_history)
        )
        LazyColumn(
            state = listState,
            contentPadding = PaddingValues(top = 20.dp, bottom = bottomPaddingScreen),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Null histories render as an empty list.
            val uiItems = uiState.loginHistories?.items ?: emptyList()
            items(uiItems) {
                LoginHistoryItem(loginHistory = it)
            }
        }
    }
}
