package dev.prinenex.tpool.feature.settings.google_authenticator

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import dev.prinenex.tpool.feature.settings.google_authenticator.views.GoogleAuthenticatorCode
import dev.prinenex.tpool.feature.settings.google_authenticator.views.GoogleAuthenticatorText

/**
 * The set-up steps under the status row.
 */
@Composable
fun GoogleAuthenticatorScreenContent1() {
    GoogleAuthenticatorText(modifier = Modifier.padding(top = 20.dp))
}

/**
 * The secret key to enter in the app; shown while 2FA is off and a key has been issued.
 */
@Composable
fun GoogleAuthenticatorScreenContent2(state: GoogleAuthenticatorUiState) {
    val ga = state.ga
    if (!state.googleAuthenticatorChecked && ga != null) {
        GoogleAuthenticatorCode(
            manualCode = ga.manualCode,
            modifier = Modifier.padding(top = 20.dp)
        )
    }
}
