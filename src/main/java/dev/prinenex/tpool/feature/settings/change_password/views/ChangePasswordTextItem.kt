/*
 * Renders secondary-on-background text for the change-password screen and, when asked, paints it
 * with the shared gradient brush.
 */
package dev.prinenex.tpool.feature.settings.change_password.views

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import dev.prinenex.tpool.ui.common.extension.textGradient
import dev.prinenex.tpool.ui_module.views.text.style.gradientBrush
import dev.prinenex.tpool.ui_module.views.text.style.NormalTextSecondaryOnBackground

@Composable
fun ChangePasswordTextItem(text: String, isGradient: Boolean, modifier: Modifier = Modifier) {
    // The gradient is chained after the caller's modifier, so the caller's modifiers are kept in
    // both cases.
    val newModifier = if (isGradient) modifier.textGradient(gradientBrush()) else modifier
    NormalTextSecondaryOnBackground(text = text, newModifier)
}
