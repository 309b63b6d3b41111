/*
 * Shows or hides content by fading its alpha in when visible turns true and out when false, with
 * the modifier applied to the animated container.
 */
package dev.prinenex.tpool.ui.animation

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun FadeInFadeOutAnimation(
    visible: Boolean,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) {
    AnimatedVisibility(
        enter = fadeIn(),
        exit = fadeOut(),
        visible = visible,
        modifier = modifier
    ) {
        content()
    }
}
