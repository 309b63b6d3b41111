/*
 * Shows one centered, full-width line of text: while count is positive it reports the repeat
 * count, and once count reaches zero or below it shows the caller's text as a tap target that runs
 * onClick.
 */
package dev.prinenex.tpool.ui_module.views.button

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import dev.prinenex.tpool.res_module.R
import dev.prinenex.tpool.ui.common.extension.textGradient
import dev.prinenex.tpool.ui.theme.AppTheme
import dev.prinenex.tpool.ui_module.views.text.style.gradientBrush

@Composable
fun GradientTimerButton(
    onClick: () -> Unit,
    count: Int,
    noTimerText: String,
    modifier: Modifier = Modifier,
    style: TextStyle = AppTheme.fonts.mediumBoldText.copy(color = AppTheme.colorScheme.onSecondaryContainer)
) {
    Box(modifier = modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
        // Any positive count shows the formatted repeat string, e.g. count 3 fills the resource's
        // argument with 3; this branch has no click handler, so taps do nothing until count drops
        // to zero or lower.
        if (count > 0) {
            Text(text = stringResource(R.string.gradient_timer_button_repeat, count), style = style)
        } else {
            val modifierText = Modifier.textGradient(gradientBrush())
            // Remembered so the same interaction source survives recomposition; with indication =
            // null below, taps show no ripple.
            val interactionSource = remember { MutableInteractionSource() }
            // Uses the theme text style directly rather than the style parameter, so a caller's
            // style only affects the counting branch.
            Text(
                text = noTimerText,
                modifier = modifierText.clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = onClick
                ),
                style = AppTheme.fonts.mediumBoldText
            )
        }
    }
}
