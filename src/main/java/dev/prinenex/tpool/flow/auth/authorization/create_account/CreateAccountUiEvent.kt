/*
 * Defines the two user actions that the create-account screen passes to its view model.
 */
package dev.prinenex.tpool.flow.auth.authorization.create_account

sealed class CreateAccountUiEvent {
    data class OnChangeAccount(val account: String) : CreateAccountUiEvent()
    data class OnClickComplete(val goToCreatePinCode: () -> Unit) : CreateAccountUiEvent()
}
