/*
 * Serializable route class whose one flag defaults to false when omitted.
 */
package dev.prinenex.tpool.data_module.navigation

import kotlinx.serialization.Serializable

@Serializable
data class Biometry(val addBiometryFromSettings: Boolean = false)
