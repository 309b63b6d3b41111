/*
 * Pairs a pin code with a biometrics flag that defaults to null, not false.
 */
package dev.prinenex.tpool.data_module.authorization

data class PinCodeAndBio(
    val pinCode: String = "",
    val biometricsIsActive: Boolean? = null,
)
