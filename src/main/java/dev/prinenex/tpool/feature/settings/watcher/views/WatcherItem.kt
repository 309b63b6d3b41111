/*
 * Renders one watcher as a rounded card showing the user name, its permissions and a share link
 * built from the access key, with icons to copy the link and to edit the watcher. Swiping the card
 * from end to start calls onSwipeDelete and bumps a counter; the counter change restarts an effect
 * that resets the swipe state, so the card slides back instead of staying dismissed. Removing the
 * watcher from the list is left to the caller.
 */
package dev.prinenex.tpool.feature.settings.watcher.views

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.SwipeToDismissBox
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.material3.rememberSwipeToDismissBoxState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import dev.prinenex.tpool.data_module.settings.Watcher
import dev.prinenex.tpool.res_module.R
import dev.prinenex.tpool.ui.theme.AppTheme
import dev.prinenex.tpool.ui_module.common.copyToBuffer
import dev.prinenex.tpool.ui_module.views.text.style.MediumTextOnBackground
import dev.prinenex.tpool.ui_module.views.text.style.NormalTextSecondaryOnBackground

import kotlinx.coroutines.launch

@Composable
fun WatcherItem(
    watcher: Watcher,
    onClickChange: () -> Unit,
    onSwipeDelete: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()

    // Exists only to key the LaunchedEffect below: each confirmed delete swipe bumps it, for
    // example from 0 to 1, and the new key restarts the effect. The effect also runs once on first
    // composition with 0.
    val resetCounter = remember { mutableIntStateOf(0) }
    // The access key is substituted into the watcher_link string resource, and the result is both
    // shown and copied.
    val link = stringResource(R.string.watcher_link, watcher.accessKey)

    // Because the lambda returns true for every target value, the state accepts each move. Only an
    // end-to-start move has side effects.
    val state = rememberSwipeToDismissBoxState(
        confirmValueChange = { value ->
            if (value == SwipeToDismissBoxValue.EndToStart) {
                // The counter is bumped before the callback, in the same call, so the reset is
                // queued whatever onSwipeDelete does.
                resetCounter.intValue = resetCounter.intValue + 1
                onSwipeDelete()
            }
            true
        }
    )

    // Resets the swipe state each time a delete swipe is confirmed.
    LaunchedEffect(resetCounter.intValue) {
        // reset suspends, so it runs as a job in the remembered scope. A later key change restarts
        // the effect without cancelling a reset that is already running.
        scope.launch {
            state.reset()
        }
    }

    // Dragging from start to end is disabled, so only end-to-start drags dismiss.
    // backgroundContent is empty, so nothing appears behind the card while it moves.
    SwipeToDismissBox(
        state = state,
        modifier = modifier,
        enableDismissFromStartToEnd = false,
        backgroundContent = {}
    ) {
        Column(
            modifier = Modifier
                .background(AppTheme.colorScheme.surface, RoundedCornerShape(8.dp))
                .padding(12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A weight of 1f gives the name all the leftover width, which keeps WatcherRight,
                // showing the permissions, at the end of the row.
                MediumTextOnBackground(
                    text = watcher.userName,
                    modifier = Modifier
                        .weight(1f)
                )

                WatcherRight(watcher.permissions)
            }

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 20.dp),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The link is kept to one ellipsized line so that a long key cannot push the two
                // icons out of the row.
                NormalTextSecondaryOnBackground(
                    text = link,
                    modifier = Modifier.weight(1f),
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )

                // The click lambda is remembered with context and link as keys, so it is rebuilt
                // only when either changes. A null indication means no ripple on tap.
                Icon(
                    imageVector = ImageVector.vectorResource(R.drawable.ic_copy),
                    contentDescription = null,
                    modifier = Modifier.clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = remember(context, link) {
                            { copyToBuffer(context, link) }
                        }
                    ),
                    tint = AppTheme.colorScheme.onSecondaryContainer
                )
                
                // The edit image passes onClickChange straight through and also shows no ripple.
                Image(
                    modifier = Modifier.clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = onClickChange
                    ),
                    imageVector = ImageVector.vectorResource(R.drawable.img_edit),
                    contentDescription = null
                )
            }
        }
    }
}
