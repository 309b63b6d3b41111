/*
 * Stateless serializable object; its single shared instance has no properties to encode.
 */
package dev.prinenex.tpool.data_module.navigation

import kotlinx.serialization.Serializable

@Serializable
object PinCodeCreate
