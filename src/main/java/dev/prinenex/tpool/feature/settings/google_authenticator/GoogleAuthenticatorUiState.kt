/*
 * Immutable state for the Google Authenticator screen; every field defaults to false, null or
 * empty, so a no-argument instance is valid.
 */
package dev.prinenex.tpool.feature.settings.google_authenticator

import dev.prinenex.tpool.data_module.settings.Ga
import dev.prinenex.tpool.data_module.settings.MfaEventType

data class GoogleAuthenticatorUiState(
    val googleAuthenticatorChecked: Boolean = false,
    val ga: Ga? = null,
    val code: String = "",
    val deleteMfaDialogVisible: Boolean = false,
    val mfaEventType: MfaEventType? = null
)
