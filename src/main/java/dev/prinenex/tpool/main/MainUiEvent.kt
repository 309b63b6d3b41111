/*
 * Closed set of main-screen events, each carrying its own payload fields.
 */
package dev.prinenex.tpool.main

sealed class MainUiEvent {
    data class PostDevice(val pushAccess: Boolean, val pushToken: String) : MainUiEvent()
    data class SetBiometryIsActive(val value: Boolean) : MainUiEvent()
}
