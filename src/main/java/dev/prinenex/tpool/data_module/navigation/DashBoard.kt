/*
 * Declares a stateless serializable singleton that carries no arguments when encoded.
 */
package dev.prinenex.tpool.data_module.navigation

import kotlinx.serialization.Serializable

@Serializable
object DashBoard
