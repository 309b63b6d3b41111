/*
 * Draws one dot of a PIN indicator row inside a fixed 12dp box, so the row keeps its spacing in
 * every state. An error overrides the filled look, and an empty slot shrinks to an 8dp dot.
 */
package dev.prinenex.tpool.flow.pin_code.pin_code_screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import dev.prinenex.tpool.ui.common.extension.backgroundGradient
import dev.prinenex.tpool.ui.theme.AppTheme
import dev.prinenex.tpool.ui.theme.pinCodeError

@Composable
fun PinCodeItem(
    isError: Boolean,
    isFilled: Boolean,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier.size(12.dp),
        contentAlignment = Alignment.Center
    ){
        // Branch order matters: with isError and isFilled both true, the dot takes the error
        // colour rather than the gradient.
        when{
            isError -> {
                Box(
                    modifier = Modifier
                        .size(12.dp)
                        .background(pinCodeError, CircleShape),
                )
            }
            isFilled -> {
                Box(
                    modifier = Modifier
                        .size(12.dp)
                        .backgroundGradient(CircleShape),
                )
            }
            else -> {
                // The smaller dot stays centered because the outer box is always 12dp.
                Box(
                    modifier = Modifier
                        .size(8.dp)
                        .background(AppTheme.colorScheme.onSecondaryContainer, CircleShape),
                )
            }
        }
    }
}
