/*
 * Serializable holder for one email string, encodable and decodable with kotlinx.serialization.
 */
package dev.prinenex.tpool.data_module.navigation

import kotlinx.serialization.Serializable

@Serializable
data class ChangeEmailEnterCode(val email: String)
