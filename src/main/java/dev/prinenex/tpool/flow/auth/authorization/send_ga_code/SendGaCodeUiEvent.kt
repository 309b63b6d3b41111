/*
 * Events for the view model: an edit of the GA code, or an enter request that carries an MFA token
 * and the callback for the next step.
 */
package dev.prinenex.tpool.flow.auth.authorization.send_ga_code

sealed class SendGaCodeUiEvent {

    data class OnChangeGaCode(val gaCode: String) : SendGaCodeUiEvent()

    data class OnClickEnter(val mfaToken: String, val goToCreatePinCode: () -> Unit) : SendGaCodeUiEvent()
}
