/*
 * Draws one worker row that can be swiped left to reveal an edit action, shows the worker's name
 * and status, two hash rates and a reject percent, and reports taps on the whole item through
 * onClickWorker. A Box stacks WorkerItemAction under an opaque Row. The Row is moved by the sum of
 * two horizontal offsets: the anchored-drag offset, and an animated offset taken from a
 * StageAnimation stage that ShowPreviewAnimation controls through a shared MutableState. A
 * LaunchedEffect closes the swipe whenever the worker or the selected group changes.
 */
package dev.prinenex.tpool.feature.workers.views.workers

import androidx.compose.animation.core.animateIntAsState
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.DraggableAnchors
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.anchoredDraggable
import androidx.compose.foundation.gestures.animateTo
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import dev.prinenex.tpool.data_module.workers.WorkerGroup
import dev.prinenex.tpool.data_module.workers.WorkerItem
import dev.prinenex.tpool.ui.animation.ShowPreviewAnimation
import dev.prinenex.tpool.ui.animation.StageAnimation
import dev.prinenex.tpool.ui.common.extension.dpToPx
import dev.prinenex.tpool.ui.common.extension.toDecimalPrefixString
import dev.prinenex.tpool.ui.theme.AppTheme
import dev.prinenex.tpool.ui_module.views.text.style.SmallTextSecondaryOnBackground
import dev.prinenex.tpool.res_module.R
import kotlin.math.roundToInt

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun WorkerItemView(
    worker: WorkerItem,
    selectedGroup: WorkerGroup,
    onClickEdit: () -> Unit,
    showWorkerAnimation: Boolean,
    completeShowWorkerAnimation: () -> Unit,
    onClickWorker: (WorkerItem) -> Unit,
) {
    // The end anchor is negative, so dragging to it slides the Row left by 50 dp, converted to
    // pixels, and uncovers the action aligned to the Box's end.
    val endContent = (-50).dpToPx()
    // Remembered without keys, so the anchors computed on first composition stay in use while this
    // item stays in composition.
    val anchors = remember {
        DraggableAnchors {
            DragValue.Start at 0f
            DragValue.End at endContent
        }
    }
    // Holds the live drag offset read by the Row's offset modifier; starting at Start means the
    // row begins closed.
    val anchorsState = remember {
        AnchoredDraggableState(
            initialValue = DragValue.Start,
            anchors = anchors
        )
    }

    // Swipe the row back closed whenever the worker or the selected group changes.
    LaunchedEffect(worker, selectedGroup) {
        anchorsState.animateTo(DragValue.Start)
    }

    // Shared with ShowPreviewAnimation, which receives this MutableState; only the current stage's
    // offset is read here.
    val showPreviewState: MutableState<StageAnimation> = remember {
        mutableStateOf(StageAnimation.Stage1)
    }
    // Animates between stage offsets instead of jumping when the stage changes.
    val animateOffset by animateIntAsState(
        targetValue = showPreviewState.value.offset,
        label = ""
    )

    // Gets the state holder itself rather than its value, so it can change the stage that drives
    // animateOffset above.
    ShowPreviewAnimation(
        stageAnimation = showPreviewState,
        animate = showWorkerAnimation,
        completeAnimation = completeShowWorkerAnimation,
    )

    // A null indication with its own interaction source makes a tap anywhere in the item report
    // the worker with no ripple.
    Column(
        modifier = Modifier
            .fillMaxHeight()
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null
            ) {
                onClickWorker(worker)
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Box(
            modifier = Modifier.height(44.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // Composed before the Row, so the Row paints over it and hides it until dragged aside.
            WorkerItemAction(
                onClickEdit = onClickEdit,
                modifier = Modifier.align(alignment = Alignment.CenterEnd)
            )

            // The two offsets add up. animateOffset is scaled by density and negated, so a stage
            // offset of 20 at density 2.0 shifts the row 40 px left. The background keeps the
            // action behind it hidden.
            Row(
                modifier = Modifier
                    .offset { IntOffset(x = (-animateOffset * density).toInt(), y = 0) }
                    .fillMaxHeight()
                    .offset {
                        IntOffset(
                            x = anchorsState
                                .offset
                                .roundToInt(), y = 0
                        )
                    }
                    .anchoredDraggable(
                        state = anchorsState,
                        orientation = Orientation.Horizontal
                    )
                    .background(color = AppTheme.colorScheme.background),
                horizontalArrangement = Arrangement.spacedBy(2.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Weights 4, 3, 3 and 3 share the width left after the 2 dp gaps, giving the name
                // 4/13 of it and each number column 3/13.
                WorkerItemStatus(
                    worker.name,
                    worker.status,
                    modifier = Modifier.weight(4f)
                )

                SmallTextSecondaryOnBackground(
                    text = worker.hashRateMinutes.toDecimalPrefixString(),
                    modifier = Modifier.weight(3f),
                    maxLines = 1,
                )

                SmallTextSecondaryOnBackground(
                    text = worker.hashRateDays.toDecimalPrefixString(),
                    modifier = Modifier.weight(3f),
                    maxLines = 1,
                )

                // The reject value's toString() is passed as the format argument of the percent
                // string resource.
                SmallTextSecondaryOnBackground(
                    text = stringResource(R.string.percent, worker.rejectPercent.toString()),
                    modifier = Modifier.weight(3f),
                    maxLines = 1,
                )
            }
        }
        // Drawn below the 44 dp row inside the clickable Column, so taps on the divider also
        // report the worker.
        HorizontalDivider(color = AppTheme.colorScheme.surfaceContainer)
    }
}
