/*
 * Sealed set of actions the create-password screen can send, so a when over them can cover every
 * case without an else.
 */
package dev.prinenex.tpool.flow.auth.authorization.create_password

sealed class CreatePasswordUiEvent {
    data object GetPasswordRules: CreatePasswordUiEvent()
    data class OnChangePassword(val password: String): CreatePasswordUiEvent()
    data class OnChangeConfirmPassword(val confirmPassword: String): CreatePasswordUiEvent()
    data class OnClickNext(
        val goToCreateAccount: () -> Unit
    ): CreatePasswordUiEvent()
}
