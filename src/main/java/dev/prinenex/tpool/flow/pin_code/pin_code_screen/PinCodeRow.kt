package dev.prinenex.tpool.flow.pin_code.pin_code_screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The four PIN dots: the first [pinLength] (the number of typed digits) are filled; [hide] shows
 * every dot as an error.
 */
@Composable
fun PinCodeRow(
    pinLength: Int,
    hide: Boolean,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        repeat(4) { index ->
            PinCodeItem(
                isError = hide,
                isFilled = index < pinLength
            )
        }
    }
}
