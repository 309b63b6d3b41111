/*
 * Names the four actions the Google Authenticator settings screen sends: setting two dialogs'
 * visibility, editing the code, and confirming MFA credentials.
 */
package dev.prinenex.tpool.feature.settings.google_authenticator

import dev.prinenex.tpool.data_module.settings.MfaCredentials
import dev.prinenex.tpool.data_module.settings.MfaEventType

/**
 * Sealed, so a when over these events can be exhaustive without an else branch.
 */
sealed class GoogleAuthenticatorUiEvent {
    data class ChangeMfaEnterCredentialsDialogVisible(val mfaEventType: MfaEventType?) :
        GoogleAuthenticatorUiEvent()

    data class OnChangeCode(val code: String) : GoogleAuthenticatorUiEvent()
    data class OnChangeDeleteMfaDialogVisible(val visible: Boolean) : GoogleAuthenticatorUiEvent()
    data class OnClickConfirmCredentials(val mfaCredentials: MfaCredentials) :
        GoogleAuthenticatorUiEvent()
}
