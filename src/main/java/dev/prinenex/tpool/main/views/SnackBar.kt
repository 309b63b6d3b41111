/*
 * Shows a snackbar message as a card that can be swiped away and fades in and out, styled either
 * as a success or as an error. The message text is split on a separator. The first part is
 * displayed, and the number of parts picks between a gradient card with a check icon and an
 * error-container card with an alert icon. A swipe hides the card through isVisible and, unless
 * the swipe ended settled, starts a short timer whose finish resets the swipe state. visibleText
 * carries the last shown message across recompositions, so a new, different message makes the card
 * visible again.
 */
package dev.prinenex.tpool.main.views

import android.os.CountDownTimer
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.SwipeToDismissBox
import androidx.compose.material3.SwipeToDismissBoxState
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.material3.Text
import androidx.compose.material3.rememberSwipeToDismissBoxState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import dev.prinenex.tpool.res_module.R
import dev.prinenex.tpool.ui.animation.FadeInFadeOutAnimation
import dev.prinenex.tpool.ui.common.extension.backgroundGradient
import dev.prinenex.tpool.ui.theme.AppTheme
import kotlinx.coroutines.launch

@Composable
fun SnackBar(data: SnackbarData) {

    val scope = rememberCoroutineScope()
    // Declared as a nullable var before the timer so the timer's onFinish closure can refer to it.
    // It is assigned the remembered state below, before any use.
    var swipeToDismissState: SwipeToDismissBoxState? = null
    val isVisible = remember { mutableStateOf(true ) }
    val visibleText = remember { mutableStateOf("" ) }
    // A single 200 ms countdown whose tick interval equals its length; only onFinish does work.
    val timer = object : CountDownTimer(200, 200) {
        override fun onTick(millis: Long) {
        }

        override fun onFinish() {
            // reset is a suspend call, so it runs in the composition-bound scope rather than
            // directly in the timer callback.
            scope.launch {
                swipeToDismissState?.reset()
            }
            this.cancel()
        }
    }

    // Every proposed change is accepted (the lambda returns true) and hides the card, including a
    // settle. Only a swipe to either side starts the timer, which returns the box to Settled about
    // 200 ms later, so the card reappears unswiped.
    swipeToDismissState = rememberSwipeToDismissBoxState(
        confirmValueChange = { swipeToDismissBoxValue ->
            isVisible.value = false
            if (swipeToDismissBoxValue != SwipeToDismissBoxValue.Settled) {
                timer.start()
            }
            true
        }
    )

    // More than one ":::"-separated part marks a success message
    val messageList = data.visuals.message.split(":::")
    // split always yields at least one element, so with no separator the whole message is used.
    // For "Saved:::ok" the message is "Saved" and messageList.size is 2.
    val message = messageList.firstOrNull()

    // visibleText still holds the message from the previous composition here. If a "Saved" card
    // was swiped away and the data now carries "Failed", the texts differ and the card shows
    // again. The same text leaves a hidden card hidden.
    if (visibleText.value.isNotEmpty() && visibleText.value != message) {
        isVisible.value = true
    }

    if (message != null) {
        // Recorded after the comparison above, so the next composition compares against this
        // message.
        visibleText.value = message
        FadeInFadeOutAnimation(visible = isVisible.value) {
            // The !! holds because the state was assigned above in this same composition.
            SwipeToDismissBox(
                state = swipeToDismissState!!,
                backgroundContent = { },
                content = {
                    val modifier = Modifier
                        .padding(start = 20.dp, end = 20.dp, top = 16.dp)
                        .fillMaxWidth()
                    val modifierWithType = if (messageList.size > 1) {
                        // More than one part gives the shared gradient background; a single part
                        // gives the error container colour.
                        modifier.backgroundGradient(RoundedCornerShape(16.dp))
                    } else {
                        modifier
                            .background(
                                color = AppTheme.colorScheme.errorContainer,
                                shape = RoundedCornerShape(16.dp)
                            )

                    }

                    Row(
                        modifier = modifierWithType
                            .defaultMinSize(minHeight = 48.dp)
                            .padding(horizontal = 16.dp),
                        horizontalArrangement = Arrangement.spacedBy(12.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // Uses the same part-count test as the background, so icon, tint and
                        // background stay consistent: a check icon on onBackground for success, an
                        // alert icon on onPrimary for errors.
                        if (messageList.size > 1) {
                            Icon(
                                imageVector = ImageVector.vectorResource(id = R.drawable.ic_check_circle),
                                contentDescription = null,
                                tint = AppTheme.colorScheme.onBackground
                            )

                            Text(
                                text = message,
                                modifier = Modifier
                                    .padding(vertical = 8.dp),
                                style = AppTheme.fonts.normalSemiboldText.copy(
                                    color = AppTheme.colorScheme.onBackground
                                )
                            )
                        } else {
                            Icon(
                                imageVector = ImageVector.vectorResource(id = R.drawable.ic_alert),
                                contentDescription = null,
                                tint = AppTheme.colorScheme.onPrimary
                            )
                            Text(
                                text = message,
                                modifier = Modifier
                                    .padding(vertical = 8.dp),
                                style = AppTheme.fonts.normalSemiboldText.copy(
                                    color = AppTheme.colorScheme.onPrimary
                                )
                            )
                        }
                    }
                }
            )
        }
    }
}
