/*
 * Links the FAQ screen to its Hilt view model: it collects state with lifecycle awareness,
 * requests the FAQ once, and opens the support link in a viewer.
 */
package dev.prinenex.tpool.feature.settings.faq

import android.content.Intent
import android.net.Uri

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

@Composable
fun FaqBaseScreen(model: FaqViewModel = hiltViewModel()) {
    val context = LocalContext.current
    val state by model.state.collectAsStateWithLifecycle()
    // Keyed on Unit, so the request runs once per entry into composition rather than on every
    // recomposition.
    LaunchedEffect(Unit) {
        model.handleUiEvent(FaqUiEvent.GetFaq)
    }
    // The delegated state is read when the click happens, so the latest supportTelegram value is
    // used.
    FaqScreen(state = state, onClickSupport = {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(state.supportTelegram)))
    })
}
