/*
 * Declares a stateless serializable object whose encoded form carries no values.
 */
package dev.prinenex.tpool.data_module.navigation

import kotlinx.serialization.Serializable

@Serializable
object Notifications
