/*
 * Declares a serializable singleton object; it holds no state or parameters.
 */
package dev.prinenex.tpool.data_module.navigation

import kotlinx.serialization.Serializable

@Serializable
object EnterPinCode
