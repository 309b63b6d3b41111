/*
 * Sends typed PIN input, along with a callback to run when it matches.
 */
package dev.prinenex.tpool.flow.pin_code.enter_pin_code

sealed class EnterPinCodeUiEvent {
    data class OnChangeEnterPinCode(
        val pinCode: String,
        val goToDashboard: () -> Unit = { },
    ) : EnterPinCodeUiEvent()
}
