/*
 * Shows a full-screen loading overlay whenever the shared showLoader state in
 * CommonLocalRepository is true, and draws nothing otherwise, so updating that state is what turns
 * the overlay on and off.
 */
package dev.prinenex.tpool.navigation.main.views

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import dev.prinenex.tpool.repository.network.common.CommonLocalRepository
import dev.prinenex.tpool.ui.theme.AppTheme

@Composable
fun Loader() {

    // Collected with lifecycle awareness, so values are gathered only while the host lifecycle is
    // at least STARTED, and each new value recomposes this function.
    val showLoader by CommonLocalRepository.showLoader.collectAsStateWithLifecycle()

    if (showLoader) {

        val interactionSource = remember { MutableInteractionSource() }

        // Swallows clicks so the content underneath can't be used while loading
        val modifier = Modifier
            .fillMaxSize()
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = { }
            )
            .background(AppTheme.colorScheme.background.copy(alpha = 0.4f))

        // The 40% translucent background tints the screen beneath, while the spinner stays centred
        // in the theme's gradient start colour.
        Box(modifier, contentAlignment = Alignment.Center) {
            CircularProgressIndicator(
                color = AppTheme.colorScheme.startGradient
            )
        }
    }
}
