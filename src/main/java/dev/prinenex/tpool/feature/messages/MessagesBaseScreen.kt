/*
 * Gets the messages view model through Hilt, observes its state, and turns next-page requests from
 * the screen into UI events.
 */
package dev.prinenex.tpool.feature.messages

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

@Composable
fun MessagesBaseScreen(
    model: MessagesViewModel = hiltViewModel(),
) {
    // Collection pauses while the lifecycle is below STARTED, and each new state recomposes the
    // screen.
    val state by model.state.collectAsStateWithLifecycle()
    MessagesScreen(
        state.notifications,
        getNextPage = { model.handleUiEvent(MessagesUiEvent.GetNextPage) }
    )
}
