/*
 * Lays out a centered pin entry screen as one column: a title, a row sized by pinLength, an error
 * line, a number pad and an optional skip link. It keeps no state of its own; digit presses and
 * back deletes go straight to the caller's callbacks, and the caller drives what is shown through
 * its flags.
 */
package dev.prinenex.tpool.flow.pin_code.pin_code_screen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import dev.prinenex.tpool.res_module.R
import dev.prinenex.tpool.ui.common.extension.textGradient
import dev.prinenex.tpool.ui.theme.AppTheme
import dev.prinenex.tpool.ui_module.views.text.style.MediumBoldTextOnBackgroundCenter
import dev.prinenex.tpool.ui_module.views.text.style.NormalTextOnBackgroundCenter
import dev.prinenex.tpool.ui_module.views.text.style.gradientBrush

/**
 * isError defaults to hidePin, so a caller that sets hidePin to true without passing isError also
 * shows the error text.
 */
@Composable
fun PinCodeScreen(
    title: String,
    pinLength: Int,
    onClickNumber: (String) -> Unit,
    onClickBackPressed: () -> Unit,
    modifier: Modifier = Modifier,
    isEnabled: Boolean = false,
    hidePin: Boolean = false,
    isError: Boolean = hidePin,
    showSkip: Boolean = false,
    onClickSkip: () -> Unit = { /*nop*/ }
) {
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            MediumBoldTextOnBackgroundCenter(
                text = title
            )
            PinCodeRow(
                pinLength = pinLength,
                hide = hidePin,
                modifier = Modifier.padding(top = 20.dp)
            )
            // With no error an empty string is shown, so the text stays in the column and the pad
            // below keeps its place when isError flips.
            NormalTextOnBackgroundCenter(
                text = if (isError) stringResource(R.string.pin_code_error) else "",
                modifier = Modifier.padding(top = 20.dp),
            )
            // The pad gets the same pinLength as the row, and isEnabled reaches only the pad, not
            // the row.
            PinCodeNumber(
                pinLength = pinLength,
                enable = isEnabled,
                onClickNumber = onClickNumber,
                onClickBackDelete = onClickBackPressed
            )
            if (showSkip)
                // No indication is given, so tapping the gradient text shows no ripple; the
                // remembered interaction source survives recomposition, and the link aligns to the
                // start edge unlike the centered items.
                Text(
                    text = stringResource(R.string.onboarding_skip),
                    style = AppTheme.fonts.hugeSemiboldText,
                    modifier = Modifier
                        .padding(start = 32.dp, top = 20.dp)
                        .align(Alignment.Start)
                        .textGradient(brush = gradientBrush())
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                            onClick = onClickSkip
                        )
                )
        }
    }
}
