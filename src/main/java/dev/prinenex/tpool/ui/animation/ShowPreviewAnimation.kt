/*
 * Moves a caller-owned stage state forward while animate is true, and the caller reads that same
 * state to render each stage.
 */
package dev.prinenex.tpool.ui.animation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.rememberCoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// Steps through the stages every 400 ms; on the last stage it reports completion.
@Composable
fun ShowPreviewAnimation(
    stageAnimation: MutableState<StageAnimation>,
    animate: Boolean = false,
    completeAnimation: () -> Unit
) {
    val coroutineScope = rememberCoroutineScope()
    if (animate) {
        // Keying on the current stage restarts this effect after every write, which chains the
        // steps: starting at Stage1, Stage5 is reached after four delays of 400 ms, about 1.6 s.
        LaunchedEffect(stageAnimation.value) {
            coroutineScope.launch {
                delay(400)
                stageAnimation.value = when (stageAnimation.value) {
                    StageAnimation.Stage1 -> StageAnimation.Stage2
                    StageAnimation.Stage2 -> StageAnimation.Stage3
                    StageAnimation.Stage3 -> StageAnimation.Stage4
                    StageAnimation.Stage4 -> StageAnimation.Stage5
                    // Writing Stage5 again leaves the key unchanged, so the effect is not
                    // relaunched and the chain stops after reporting completion.
                    StageAnimation.Stage5 -> {
                        completeAnimation()
                        StageAnimation.Stage5
                    }
                }
            }
        }
    }
}
