/*
 * Serializable object with no fields; every reference points to one shared instance.
 */
package dev.prinenex.tpool.data_module.navigation

import kotlinx.serialization.Serializable

@Serializable
object RecoveryPassword
