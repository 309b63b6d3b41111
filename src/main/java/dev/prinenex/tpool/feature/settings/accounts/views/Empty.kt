/*
 * Shows a message in centred secondary text, filling the area the caller gives.
 */
package dev.prinenex.tpool.feature.settings.accounts.views

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import dev.prinenex.tpool.ui_module.views.text.style.MediumTextSecondaryOnBackgroundCenter

/**
 * Placeholder text centred in the space it is given.
 */
@Composable
fun Empty(
    text: String,
    modifier: Modifier = Modifier
) {
    // The caller's modifier comes first, so any padding it sets shrinks the area the text is
    // centred in.
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        MediumTextSecondaryOnBackgroundCenter(text = text)
    }
}
