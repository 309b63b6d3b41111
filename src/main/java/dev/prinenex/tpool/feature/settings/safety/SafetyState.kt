/*
 * Screen state; by default biometry is absent, so no switch shows.
 */
package dev.prinenex.tpool.feature.settings.safety

import dev.prinenex.tpool.data_module.authorization.PinCodeAndBio

data class SafetyState(
    val biometryIsPresent: Boolean = false,
    val pinCodeAndBio: PinCodeAndBio = PinCodeAndBio()
)
