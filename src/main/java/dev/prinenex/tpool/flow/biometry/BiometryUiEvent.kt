/*
 * Biometry screen events; the save click carries the chosen flag and an optional navigation
 * callback.
 */
package dev.prinenex.tpool.flow.biometry

sealed class BiometryUiEvent {
    data class OnClickSaveBiometric(
        val value: Boolean,
        val goToDashboard: () -> Unit = {}) : BiometryUiEvent()
}
