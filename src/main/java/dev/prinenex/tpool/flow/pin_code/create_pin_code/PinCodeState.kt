package dev.prinenex.tpool.flow.pin_code.create_pin_code

/**
 * Pin-code screen state.
 *
 * Always: [currentPinCode], [biometryIsPresent], [enterPinCode],
 *         [createPinCode], [confirmPinCode], [errorCodeVisible],
 *         [errorTextVisible]
 */
data class PinCodeState(
    val currentPinCode: String = "",
    val biometryIsPresent: Boolean = false,
    val enterPinCode: String = "",
    val createPinCode: String = "",
    val confirmPinCode: String = "",
    val errorCodeVisible: Boolean = false,
    val errorTextVisible: Boolean = false,
)
