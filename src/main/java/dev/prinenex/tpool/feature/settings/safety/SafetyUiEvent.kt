/*
 * The one event carries the biometry switch's new value.
 */
package dev.prinenex.tpool.feature.settings.safety

sealed class SafetyUiEvent {

    data class OnChangeBiometry(val value: Boolean) : SafetyUiEvent()
}
