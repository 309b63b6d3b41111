/*
 * Draws a toggle switch as three nested boxes: a square, circle-clipped touch area that flips the
 * state on click, a pill track filled with a gradient when checked or a flat surface color
 * otherwise, and a round knob whose horizontal offset animates between the track's ends. The
 * caller owns the checked state, and the switch only reports the requested new value.
 */
package dev.prinenex.tpool.ui.views

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import dev.prinenex.tpool.ui.common.extension.backgroundGradient
import dev.prinenex.tpool.ui.theme.AppTheme

@Composable
fun GradientSwitch(
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit),
    modifier: Modifier = Modifier,
    width: Int = 44,
    height: Int = 24,
    enabled: Boolean = true,
) {

    // Knob travel is width minus height: with the defaults 44 and 24 it slides 20 dp. That equals
    // the 40 dp inner track width (2 dp padding on each side) minus the 20 dp knob.
    val shift = animateFloatAsState(targetValue = if (checked) (width - height).toFloat() else 0f, label = "")

    Box(
        modifier = modifier
            .size(width.dp)
            .clip(CircleShape)
            .run {
                if (enabled) {
                    // The click lambda is rebuilt only when checked or the callback changes. When
                    // disabled, no clickable is added at all.
                    val onClick = remember(checked, onCheckedChange) { { onCheckedChange(!checked) } }
                    clickable(onClick = onClick)
                } else {
                    this
                }
            },
        contentAlignment = Alignment.Center
    ) {
        Box(
            modifier = Modifier
                .width(width.dp)
                .height(height.dp)
                .run {
                    if (checked) {
                        this.backgroundGradient(CircleShape)
                    } else {
                        this.background(color = AppTheme.colorScheme.surfaceContainer, shape = CircleShape)
                    }
                }
                .padding(2.dp),
            contentAlignment = Alignment.TopStart
        ) {
            val color = if (checked) AppTheme.colorScheme.onBackground else AppTheme.colorScheme.onSecondaryContainer

            // Reading shift inside the offset lambda defers it to placement, so each animation
            // frame moves the knob without recomposing. Its size subtracts the track's 4 dp of
            // padding.
            Box(
                modifier = Modifier
                    .offset { IntOffset(shift.value.toInt().dp.roundToPx(), 0) }
                    .size((height - 4).dp)
                    .background(color, CircleShape)
            )
        }
    }
}
