/*
 * Declares a stateless serializable object; one shared instance exists at runtime.
 */
package dev.prinenex.tpool.data_module.navigation

import kotlinx.serialization.Serializable

@Serializable
object GoogleAuthenticator
