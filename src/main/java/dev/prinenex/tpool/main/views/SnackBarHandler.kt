/*
 * Shows snackbars for two shared flows on CommonLocalRepository, one carrying text and one
 * carrying string resource ids. Each non-null value starts an effect that shows it, waits, then
 * passes null back to the repository.
 */
package dev.prinenex.tpool.main.views

import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import dev.prinenex.tpool.repository.network.common.CommonLocalRepository

@Composable
fun SnackBarHandler(modifier: Modifier = Modifier) {
    val state = remember { SnackbarHostState() }
    val context = LocalContext.current
    // Starts at null so nothing shows before the first emission, and collection pauses while the
    // lifecycle is below started.
    val snackBarMessage by CommonLocalRepository.snackBarMessage.collectAsStateWithLifecycle(null)
    val snackBarResMessage by CommonLocalRepository.snackBarErrorResId.collectAsStateWithLifecycle(null)
    snackBarMessage?.let {
        // Keyed on the value, so a new message cancels the running effect.
        LaunchedEffect(it) {
            // Suspends until the snackbar is dismissed or times out, so null is written only
            // afterwards.
            state.showSnackbar(it)
            CommonLocalRepository().setSnackBarErrorMessage(null)
        }
    }
    snackBarResMessage?.let {
        LaunchedEffect(it) {
            state.showSnackbar(context.getString(it))
            CommonLocalRepository().setSnackBarErrorResId(null)
        }
    }
    // Renders each queued snackbar through the SnackBar composable.
    SnackbarHost(hostState = state, modifier = modifier) { SnackBar(it) }
}
