/*
 * Declares a serializable object holding no state, usable without any parameters.
 */
package dev.prinenex.tpool.data_module.navigation

import kotlinx.serialization.Serializable

@Serializable
object LoginHistory
