/*
 * Renders four numbered instruction lines in one left-aligned column spaced 8 dp apart, in the
 * theme's normal text tinted onSecondaryContainer. The first line is an annotated string that
 * joins two plain string parts around a middle part painted with the shared gradient brush.
 */
package dev.prinenex.tpool.feature.settings.google_authenticator.views

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import dev.prinenex.tpool.res_module.R
import dev.prinenex.tpool.ui.theme.AppTheme
import dev.prinenex.tpool.ui_module.views.text.style.gradientBrush

/**
 * The numbered steps for setting up an authenticator app; the app name is drawn with the gradient.
 */
@Composable
fun GoogleAuthenticatorText(modifier: Modifier = Modifier) {
    val style = AppTheme.fonts.normalText.copy(color = AppTheme.colorScheme.onSecondaryContainer)
    val gradient = gradientBrush()
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = buildAnnotatedString {
                // The step numbers and the spaces around the gradient part are added in code, not
                // in the string resources, so translations supply only the words.
                append("1. " + stringResource(R.string.GA_text_1) + " ")
                // The SpanStyle brush paints only this span; the rest of the line keeps the colour
                // from style.
                withStyle(SpanStyle(brush = gradient)) {
                    append(stringResource(R.string.GA_text_1_link))
                }
                append(" " + stringResource(R.string.GA_text_1_2))
            },
            style = style
        )
        Text(text = "2. " + stringResource(R.string.GA_text_2), style = style)
        Text(text = "3. " + stringResource(R.string.GA_text_3), style = style)
        Text(text = "4. " + stringResource(R.string.GA_text_4), style = style)
    }
}
