/*
 * Declares a field-free serializable object, so every encoded instance is identical.
 */
package dev.prinenex.tpool.data_module.navigation

import kotlinx.serialization.Serializable

@Serializable
object EnterCurrentPinCode
