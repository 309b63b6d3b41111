/*
 * Defines the user intents of a pin-code screen: three carry the typed pin string with a
 * navigation callback, and one clears the pin.
 */
package dev.prinenex.tpool.flow.pin_code.create_pin_code

/**
 * Pin-code screen UI events (user intents).
 */
sealed class PinCodeUiEvent {

    /**
     * Each navigation callback defaults to a no-op, so callers may leave it out.
     */
    data class OnChangeEnterPinCode(
        val enterPinCode: String,
        val goToCreatePinCode: () -> Unit = {},
    ) : PinCodeUiEvent()
    data class OnChangeCreatePinCode(
        val createPinCode: String,
        val goToConfirmPinCode: () -> Unit = {},
    ) : PinCodeUiEvent()
    data class OnChangeConfirmPinCode(
        val confirmPinCode: String,
        val goToNext: () -> Unit = {},
    ) : PinCodeUiEvent()
    data object ClearPinCode: PinCodeUiEvent()
}
