/*
 * Draws one worker group row for a dialog: the group name, its worker count and, in edit mode, a
 * chevron, over an action view that gets the edit and delete callbacks and is uncovered by swiping
 * the row. The foreground Column is moved by two stacked horizontal offsets. One comes from an
 * anchored swipe state that snaps between a start and an end anchor. The other is animated from a
 * stage state that ShowPreviewAnimation is given to drive, together with the completion callback.
 * Swiping and the action exist only for editable, non-default groups, and the swipe snaps back
 * whenever a different group is passed in.
 */
package dev.prinenex.tpool.feature.workers.dialogs.groups.views

import androidx.compose.animation.core.animateIntAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.DraggableAnchors
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.anchoredDraggable
import androidx.compose.foundation.gestures.animateTo
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import dev.prinenex.tpool.data_module.workers.WorkerGroup
import dev.prinenex.tpool.feature.workers.views.workers.DragValue
import dev.prinenex.tpool.ui.animation.ShowPreviewAnimation
import dev.prinenex.tpool.ui.animation.StageAnimation
import dev.prinenex.tpool.ui.common.extension.dpToPx
import dev.prinenex.tpool.ui.common.extension.textGradient
import dev.prinenex.tpool.ui.theme.AppTheme
import dev.prinenex.tpool.ui_module.views.text.style.gradientBrush
import dev.prinenex.tpool.res_module.R
import kotlin.math.roundToInt

@Composable
fun GroupDialogItemView(
    workerGroup: WorkerGroup,
    isEditable: Boolean,
    onClickGroup: () -> Unit,
    onClickEdit: () -> Unit,
    onClickDelete: () -> Unit,
    showPreview: Boolean,
    completeShowWorkerGroupAnimation: () -> Unit,
    isDefaultGroup: Boolean = workerGroup.groupId == "default"
) {
    // The End anchor sits at the value dpToPx returns for -100, so a full swipe moves the row
    // left. The anchors below are remembered with no key, so they keep the value from the first
    // composition.
    val endPositionDp = (-100).dpToPx()
    val anchors = remember {
        DraggableAnchors {
            DragValue.Start at 0f
            DragValue.End at endPositionDp
        }
    }

    // Remembered so the swipe position survives recomposition; every row starts closed at
    // DragValue.Start, offset 0.
    val dragState = remember {
        AnchoredDraggableState(
            initialValue = DragValue.Start,
            anchors = anchors
        )
    }

    // Runs on first composition and again whenever workerGroup changes by equality, animating back
    // to Start so a row now showing another group is not left swiped open.
    LaunchedEffect(workerGroup) {
        dragState.animateTo(DragValue.Start)
    }

    // Stage state shared with ShowPreviewAnimation; its offset is animated as an Int, so a stage
    // change eases the row instead of jumping.
    val animStage = remember { mutableStateOf(StageAnimation.Stage1) }
    val widthAnim = animateIntAsState(
        targetValue = animStage.value.offset,
        label = ""
    )

    ShowPreviewAnimation(
        stageAnimation = animStage,
        animate = showPreview,
        completeAnimation = completeShowWorkerGroupAnimation
    )

    // Box draws children in order, so the action lies underneath the Column and its own background
    // shows wherever the Column has slid away. A tap anywhere on the row opens the group.
    Box(
        modifier = Modifier
            .clickable(onClick = onClickGroup)
            .padding(horizontal = 16.dp)
            .background(AppTheme.colorScheme.onSecondaryContainer),
        contentAlignment = Alignment.TopStart
    ) {
        if (isEditable && !isDefaultGroup) {
            GroupWorkerItemAction(
                onClickEdit = onClickEdit,
                onClickDelete = onClickDelete,
                modifier = Modifier.align(Alignment.CenterEnd)
            )
        }

        // The offsets add up: the preview value is multiplied by density inside the lambda and
        // negated, moving the row left, and then the drag offset applies. The background comes
        // after both offsets so the opaque surface moves with the content and uncovers the action.
        // Dragging is attached under the same condition that shows the action, so a default or
        // read-only row cannot be swiped.
        Column(
            modifier = Modifier
                .offset { IntOffset(-(widthAnim.value * density).toInt(), 0) }
                .height(56.dp)
                .fillMaxHeight()
                .offset { IntOffset(dragState.offset.roundToInt(), 0) }
                .then(
                    if (isEditable && !isDefaultGroup) Modifier.anchoredDraggable(
                        state = dragState,
                        orientation = Orientation.Horizontal
                    ) else Modifier
                )
                .background(AppTheme.colorScheme.surfaceContainer)
        ) {
            // Name and count split the width left after the 8 dp gaps and the fixed 40 dp slot in
            // a 2 to 3 ratio, that is 40% and 60%.
            Row(
                modifier = Modifier.weight(1f),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {

                Box(
                    modifier = Modifier.weight(2f),
                    contentAlignment = Alignment.TopStart
                ) {
                    Text(
                        text = workerGroup.name,
                        modifier = Modifier.textGradient(gradientBrush()),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = AppTheme.fonts.mediumSemiboldText
                    )
                }

                Text(
                    text = stringResource(
                        R.string.worker_groups_count,
                        workerGroup.workersCount
                    ),
                    modifier = Modifier.weight(3f),
                    style = AppTheme.fonts.normalSemiboldText.copy(
                        color = AppTheme.colorScheme.onSecondaryContainer
                    )
                )

                // In edit mode every row reserves the 40 dp slot so the counts line up, but the
                // default group leaves it empty because it has no action to reveal.
                if (isEditable) {
                    Box(
                        modifier = Modifier.size(40.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        if (!isDefaultGroup) {
                            Icon(
                                imageVector = ImageVector.vectorResource(R.drawable.ic_chevron),
                                contentDescription = null,
                                modifier = Modifier
                                    .rotate(270f)
                                    .size(16.dp),
                                tint = AppTheme.colorScheme.onSecondaryContainer
                            )
                        }
                    }
                }
            }

            // The divider is inside the moving Column, so it slides together with the row content.
            HorizontalDivider(color = AppTheme.colorScheme.onSecondaryContainer)
        }
    }
}
