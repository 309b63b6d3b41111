/*
 * Draws the messages page as a column with a back toolbar above the notification list, both inset
 * 20dp horizontally. The paging data and the next-page callback come from the caller, so the
 * screen keeps no state of its own. Pressing back pops the navigation back stack when a controller
 * is provided.
 */
package dev.prinenex.tpool.feature.messages

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import dev.prinenex.tpool.data_module.common.Paging
import dev.prinenex.tpool.data_module.notification.Notification
import dev.prinenex.tpool.feature.messages.views.Messages
import dev.prinenex.tpool.res_module.R
import dev.prinenex.tpool.ui.navigation.LocalNavController
import dev.prinenex.tpool.ui_module.views.toolbar.NavigationToolbar

@Composable
fun MessagesScreen(
    paging: Paging<Notification>?,
    getNextPage: () -> Unit,
) {
    // A null controller makes the back action a no-op.
    val controller = LocalNavController.current
    Column(Modifier.padding(horizontal = 20.dp)) {
        NavigationToolbar(
            onClickBack = {
                controller?.popBackStack()
            },
            text = stringResource(R.string.messages_toolbar)
        )
        // Paging is passed through unchanged, null included, so Messages alone decides what an
        // unloaded list shows.
        Messages(paging, getNextPage)
    }
}
