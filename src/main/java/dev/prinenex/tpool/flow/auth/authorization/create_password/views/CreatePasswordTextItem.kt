/*
 * Renders a short secondary-style label indented 8 dp from the start, optionally painting its text
 * with the shared gradient brush.
 */
package dev.prinenex.tpool.flow.auth.authorization.create_password.views

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import dev.prinenex.tpool.ui.common.extension.textGradient
import dev.prinenex.tpool.ui_module.views.text.style.SmallTextSecondaryOnBackground
import dev.prinenex.tpool.ui_module.views.text.style.gradientBrush

@Composable
fun CreatePasswordTextItem(text: String, gradient: Boolean, modifier: Modifier = Modifier) {
    SmallTextSecondaryOnBackground(
        text = text,
        modifier = modifier.padding(start = 8.dp).let {
            // With gradient false the padded modifier passes through unchanged; otherwise
            // textGradient is chained after the padding.
            if (gradient) it.textGradient(gradientBrush()) else it
        }
    )
}
