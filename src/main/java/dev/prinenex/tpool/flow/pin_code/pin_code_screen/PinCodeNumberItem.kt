/*
 * Draws one circular PIN keypad key: an 80 dp outlined circle with its label, and a gradient fill
 * that fades in while a finger is down. Raw touch events set a shared isTouch flag, which drives
 * the fill, and the key reports its text when pressed, not when released.
 */
package dev.prinenex.tpool.flow.pin_code.pin_code_screen

import android.view.MotionEvent
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.unit.dp
import dev.prinenex.tpool.ui.animation.FadeInFadeOutAnimation
import dev.prinenex.tpool.ui.common.extension.backgroundGradient
import dev.prinenex.tpool.ui.theme.AppTheme

@OptIn(ExperimentalComposeUiApi::class)
@Composable
internal fun PinCodeNumberItem(
   text: String,
   onClick: (String) -> Unit,
   modifier: Modifier = Modifier
) {
   // Remembered so the flag survives recomposition; writing it recomposes the fade below.
   val isTouch = remember { mutableStateOf(false) }

   // The click fires on press; the highlight stays until the finger is lifted.
   val onTouch = remember(onClick, text) {
      { event: MotionEvent ->
         when (event.action) {
            MotionEvent.ACTION_DOWN -> {
               isTouch.value = true
               // Reported once per press, even if the touch is later cancelled.
               onClick(text)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
               isTouch.value = false
            }
         }
         // Returning true for every event claims the gesture, so UP and CANCEL still reach this
         // handler and the highlight gets cleared.
         true
      }
   }
   Box(
      modifier = modifier
         .pointerInteropFilter(onTouchEvent = onTouch)
         .size(80.dp),
      contentAlignment = Alignment.Center
   ) {
      // Drawn first, so the gradient and the label stack above the outline.
      Box(
         modifier = Modifier
            .size(80.dp)
            .border(
               BorderStroke(1.dp, AppTheme.colorScheme.onBackground),
               CircleShape
            )
      )
      FadeInFadeOutAnimation(visible = isTouch.value) {
         Box(
            modifier = Modifier
               .size(80.dp)
               .backgroundGradient(CircleShape)
         )
      }
      Text(
         text = text,
         style = AppTheme.fonts.ultraText.copy(
            color = AppTheme.colorScheme.onBackground
         )
      )
   }
}
