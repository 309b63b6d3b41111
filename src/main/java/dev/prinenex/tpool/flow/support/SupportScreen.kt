package dev.prinenex.tpool.flow.support

import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import dev.prinenex.tpool.repository.network.common.CommonLocalRepository

/**
 * The Support destination: opens the support chat (links.chat) in a custom tab, as the Support
 * tab does; nothing happens while the link is empty.
 */
@Composable
fun SupportScreen() {
    val context = LocalContext.current
    val links by CommonLocalRepository.links.collectAsStateWithLifecycle()
    LaunchedEffect(links.chat) {
        if (links.chat.isNotEmpty()) {
            CustomTabsIntent.Builder()
                .setShowTitle(true)
                .build()
                .launchUrl(context, Uri.parse(links.chat))
        }
    }
}
