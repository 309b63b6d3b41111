/*
 * Shows or hides content with a height animation: when visible turns true it grows from zero
 * height, and when false it shrinks to zero before leaving composition.
 */
package dev.prinenex.tpool.ui.animation

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun ExpandShrinkVertically(
    visible: Boolean,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) {
    AnimatedVisibility(
        enter = expandVertically(),
        exit = shrinkVertically(),
        visible = visible,
        modifier = modifier
    ) {
        content()
    }
}
