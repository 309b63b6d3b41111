/*
 * Immutable snapshot of the PIN-entry screen: the typed code, the stored PIN and biometry data,
 * and the error flags.
 */
package dev.prinenex.tpool.flow.pin_code.enter_pin_code

import dev.prinenex.tpool.data_module.authorization.PinCodeAndBio

data class EnterPinCodeState(
    val biometryIsPresent: Boolean = false,
    val pinCodeAndBio: PinCodeAndBio = PinCodeAndBio(),
    val pinCode: String = "",
    val errorCodeVisible: Boolean = false,
    val errorTextVisible: Boolean = false,
)
